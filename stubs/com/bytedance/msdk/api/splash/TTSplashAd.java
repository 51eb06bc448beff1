// Stand-in for the mediation ad SDK (no ad network here): a splash that shows a plain
// placeholder in its container and is dismissed a moment later.
package com.bytedance.msdk.api.splash;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTLoadBase;

public class TTSplashAd extends TTLoadBase {
    private static final long SHOW_MILLIS = 1000;
    private TTSplashAdListener listener;

    public TTSplashAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void setTTAdSplashListener(TTSplashAdListener listener) {
        this.listener = listener;
    }

    /**
     * requestInfo and timeoutMillis are ignored in this stub, so onAdLoadTimeout is never called,
     * unlike the SDK, which reports a slow load through it.
     */
    public void loadAd(AdSlot adSlot, PangleNetworkRequestInfo requestInfo, TTSplashAdLoadCallback callback,
                       int timeoutMillis) {
        load(callback::onSplashAdLoadSuccess, callback::onSplashAdLoadFail);
    }

    public void showAd(ViewGroup container) {
        container.addView(placeholder("Splash ad", Color.rgb(200, 80, 0)),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        show(listener::onAdShow);
        // Dismisses after a fixed second, whatever the user does.
        deliver(SHOW_MILLIS, listener::onAdDismiss);
    }
}
