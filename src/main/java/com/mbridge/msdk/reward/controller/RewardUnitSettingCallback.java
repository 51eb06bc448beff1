/*
 * Receives the outcome of a reward unit setting request and writes both success and failure to the
 * debug log; neither callback uses the stored controller.
 */
package com.mbridge.msdk.reward.controller;

import com.mbridge.msdk.foundation.tools.LogUtil;
import com.mbridge.msdk.videocommon.setting.SettingRequestListener;

final class RewardUnitSettingCallback implements SettingRequestListener {
    final RewardVideoController controller;

    RewardUnitSettingCallback(RewardVideoController controller) {
        this.controller = controller;
    }

    @Override
    public final void onSuccess(String setting) {
        LogUtil.debug("RewardVideoController", "RewardUnitSetting 请求成功： " + setting);
    }

    @Override
    public final void onFailure(String message) {
        // A failure is only logged; nothing here retries the request or tells the controller.
        LogUtil.debug("RewardVideoController", "RewardUnitSetting 请求失败： " + message);
    }
}
