// Stand-in for the mediation ad SDK (no ad network here): the TTAdBannerLoadCallBack callbacks.
package com.bytedance.msdk.api.banner;

import com.bytedance.msdk.api.AdError;

public interface TTAdBannerLoadCallBack {
    void onAdFailedToLoad(AdError adError);
    void onAdLoaded();
}
