// Stand-in for the mediation ad SDK (no ad network here): the TTSplashAdListener callbacks.
package com.bytedance.msdk.api.splash;

public interface TTSplashAdListener {
    void onAdClicked();
    void onAdShow();
    void onAdSkip();
    void onAdDismiss();
}
