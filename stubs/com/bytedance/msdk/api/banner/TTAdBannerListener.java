// Stand-in for the mediation ad SDK (no ad network here): the TTAdBannerListener callbacks.
package com.bytedance.msdk.api.banner;

public interface TTAdBannerListener {
    void onAdOpened();
    void onAdLeftApplication();
    void onAdClosed();
    void onAdClicked();
    void onAdShow();
}
