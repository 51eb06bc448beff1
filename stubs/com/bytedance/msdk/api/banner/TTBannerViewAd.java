// Stand-in for the mediation ad SDK (no ad network here): a banner whose view is a plain
// placeholder; a click on it is reported to the listener, and until it is destroyed it shows a
// fresh ad each refresh period.
package com.bytedance.msdk.api.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTLoadBase;

public class TTBannerViewAd extends TTLoadBase {
    private TTAdBannerListener listener;
    private View bannerView;
    private int refreshSeconds;

    public TTBannerViewAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void setRefreshTime(int seconds) {
        refreshSeconds = seconds;
    }

    /**
     * Ignored here; the SDK's banner uses it to show or hide its close button.
     */
    public void setAllowShowCloseBtn(boolean allow) {
    }

    public void setTTAdBannerListener(TTAdBannerListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdSlot adSlot, TTAdBannerLoadCallBack callback) {
        load(() -> {
            callback.onAdLoaded();
            refresh();
        }, callback::onAdFailedToLoad);
    }

    private void refresh() {
        if (refreshSeconds > 0) {
            // Each period only repeats onAdShow on the same placeholder; the SDK loads a new ad
            // instead.
            deliver(refreshSeconds * 1000L, () -> {
                if (isReady()) {
                    listener.onAdShow();
                    refresh();
                }
            });
        }
    }

    public View getBannerView() {
        if (bannerView == null && isReady()) {
            bannerView = placeholder("Banner ad", Color.rgb(0, 90, 160));
            bannerView.setOnClickListener(v -> listener.onAdClicked());
        }
        return bannerView;
    }
}
