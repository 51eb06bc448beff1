/*
 * Keeps one reward unit id and passes it, as given, to SettingServer with a
 * RewardUnitSettingCallback bound to this controller.
 */
package com.mbridge.msdk.reward.controller;

import com.mbridge.msdk.videocommon.setting.SettingServer;

/**
 * Controls the rewarded video of one reward unit.
 */
public class RewardVideoController {
    private final String unitId;

    public RewardVideoController(String unitId) {
        this.unitId = unitId;
    }

    /**
     * The answer is only logged, by RewardUnitSettingCallback.
     */
    public void requestUnitSetting() {
        SettingServer.requestUnitSetting(unitId, new RewardUnitSettingCallback(this));
    }
}
