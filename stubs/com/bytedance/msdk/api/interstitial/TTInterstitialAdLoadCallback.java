// Stand-in for the mediation ad SDK (no ad network here): the TTInterstitialAdLoadCallback callbacks.
package com.bytedance.msdk.api.interstitial;

import com.bytedance.msdk.api.AdError;

public interface TTInterstitialAdLoadCallback {
    void onInterstitialLoadFail(AdError adError);
    void onInterstitialLoad();
}
