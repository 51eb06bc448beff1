/*
 * Loads and shows an interstitial ad through the mediation SDK, with static state. init stores the
 * AppActivity, builds the listener, and starts loading once the SDK config is available. Each
 * loadInsertAd destroys the held ad and builds a new one; isLoadSuccess records the result of the
 * latest load callback. showInsert runs on the UI thread. It shows the ad only when that flag is
 * set and the ad reports ready; otherwise it starts a new load. The listener is attached just
 * before showing, and closing the ad triggers the next load.
 */
package com.torrivo;

import android.content.Context;
import android.util.Log;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.interstitial.TTInterstitialAd;
import com.bytedance.msdk.api.interstitial.TTInterstitialAdListener;
import com.bytedance.msdk.api.interstitial.TTInterstitialAdLoadCallback;

import org.cocos2dx.javascript.AppActivity;

public class TTInteractionExpress {

    public final static  String TAG = Constants.TT_GAME_NAME;
    private static TTInterstitialAd mInterstitialAd;
    private static AppActivity activity;
    private static TTInterstitialAdListener interstitialListener;

    private static TTSettingConfigCallback mSettingConfigCallback;
    /**
     * A new load does not reset this flag. It may stay true from the previous ad until the new
     * ad's callback arrives, which is why showInsert also checks isReady.
     */
    private static boolean isLoadSuccess = false;

    public static void init(Context context) {
        activity = (AppActivity) context;

        mSettingConfigCallback = new TTSettingConfigCallback() {
            @Override
            public void configLoad() {
                Log.d(TAG, "load ad 在config 回调中加载广告");
                // This runs only if config was missing at init, and starts the first load then.
                loadInsertAd();
            }
        };

        interstitialListener = new TTInterstitialAdListener() {
            //广告展示的回调
            @Override
            public void onInterstitialShow() {
                Log.d(TAG, "TTInterstitialAdListener onInterstitialShow");
            }

            //广告点击的回调
            @Override
            public void onInterstitialAdClick() {
                Log.d(TAG, "TTInterstitialAdListener onInterstitialAdClick");

            }

            //广告关闭的回调，在此回调后重新loadAd
            @Override
            public void onInterstitialClosed() {
                Log.d(TAG, "TTInterstitialAdListener onInterstitialClosed");
                // loadInsertAd destroys the ad that just closed before building its replacement.
                loadInsertAd();
            }

            @Override
            public void onAdOpened() {
                Log.d(TAG, "TTInterstitialAdListener onAdOpened");

            }

            @Override
            public void onAdLeftApplication() {
                Log.d(TAG, "TTInterstitialAdListener onAdLeftApplication");
            }
        };

        loadAdWithCallback();
    }

    private static void loadAdWithCallback() {
        if (TTMediationAdSdk.configLoadSuccess()) {
            Log.d(TAG, "load ad 当前config配置存在，直接加载广告");
            loadInsertAd();
        } else {
            Log.d(TAG, "load ad 当前config配置不存在，正在请求config配置....");
            TTMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    /**
     * Each call destroys and replaces mInterstitialAd, even when one is ready. loadInsertAd passes
     * a size of 350 by 450.
     */
    private static void loadExpressAd(String codeId, int expressViewWidth, int expressViewHeight) {
        if (mInterstitialAd != null) {
            mInterstitialAd.destroy();
        }
        mInterstitialAd = new TTInterstitialAd(activity, codeId);
        //创建插屏广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setSupportDeepLink(true)
                .setImageAdSize(expressViewWidth, expressViewHeight)
                .build();

        // The callbacks only set isLoadSuccess; a failure is neither logged nor retried here.
        mInterstitialAd.loadAd(adSlot, new TTInterstitialAdLoadCallback() {
            @Override
            public void onInterstitialLoadFail(AdError adError) {
                isLoadSuccess = false;
            }

            @Override
            public void onInterstitialLoad() {
                isLoadSuccess = true;
            }

        });
    }

    public static void loadInsertAd() {
        loadExpressAd(Constants.TT_INSERT_ID, 350, 450);
    }

    public static void showInsert() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // All three must hold. For example, a flag left true by an earlier ad is still
                // rejected while the replacement ad is not ready.
                if (isLoadSuccess && mInterstitialAd != null && mInterstitialAd.isReady()) {
                    // The listener is attached at show time, so it belongs to whichever ad
                    // instance is actually shown.
                    mInterstitialAd.setTTAdInterstitialListener(interstitialListener);
                    mInterstitialAd.showAd(activity);
                } else {
                    // When the ad is not ready, this call only reloads and shows nothing. That
                    // reload also destroys an ad that may still be loading.
                    loadInsertAd();
                }
            }
        });
    }

    public static void destroyInsert() {
        // Unregistering stops a pending config callback from loading after teardown.
        TTMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);
        if (mInterstitialAd != null) {
            mInterstitialAd.destroy();
        }
    }
}
