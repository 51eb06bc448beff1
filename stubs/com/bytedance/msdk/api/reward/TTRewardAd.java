// Stand-in for the mediation ad SDK (no ad network here): a rewarded video that loads, caches
// and plays its callbacks without a video.
package com.bytedance.msdk.api.reward;

import android.app.Activity;

import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTLoadBase;

public class TTRewardAd extends TTLoadBase {

    public TTRewardAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    /**
     * The AdSlot is ignored in this stub, while the SDK builds its ad request from it.
     */
    public void loadRewardAd(AdSlot adSlot, TTRewardedAdLoadCallback callback) {
        load(() -> {
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        }, callback::onRewardVideoLoadFail);
    }

    public void showRewardAd(Activity activity, TTRewardedAdListener listener) {
        show(listener::onRewardedAdShow, listener::onVideoComplete,
                () -> listener.onRewardVerify(new RewardItem() {
                }), listener::onRewardedAdClosed);
    }
}
