/*
 * Loads and shows one full-screen video ad through the mediation SDK, with all state held in
 * static fields. init stores the AppActivity and builds the show listener. It then loads at once
 * if the SDK config is present, or registers a config callback that loads when the config arrives.
 * loadAd keeps an ad that is ready and otherwise replaces it. playFullScrennVideo shows a ready ad
 * on the UI thread, or asks for a load instead. Closing the ad tells the game script, destroys and
 * clears the ad, and loads the next one. init must run first, because every other method reads the
 * activity and listener it sets.
 */
package com.torrivo;

import android.content.Context;
import android.util.Log;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.fullVideo.TTFullVideoAd;
import com.bytedance.msdk.api.fullVideo.TTFullVideoAdListener;
import com.bytedance.msdk.api.fullVideo.TTFullVideoAdLoadCallback;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class TTGameFullScreenVideoAd {

    private static final String TAG = Constants.TT_GAME_NAME;
    private static TTFullVideoAd mTTFullVideoAd;
    private static AppActivity activity;
    private static TTFullVideoAdListener mTTFullVideoAdListener;
    private static TTAdNative mTTAdNative;
    private static boolean mIsExpress = false;
    private static TTFullScreenVideoAd mttFullVideoAd;
    private static TTSettingConfigCallback mSettingConfigCallback;
    private static boolean mHasShowDownloadActive = false; //是否展示了下载的弹窗

    /**
     * The script call is posted to the GL thread, where Cocos2d-x script evaluation runs. The code
     * argument is not passed on, so 1 and any other value both evaluate the same call.
     */
    private static void sendReward(int code) {
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("cc.plat.onFullComplete()");
            }
        });
    }

    public static void init(Context context) {
        // The context must be an AppActivity, or the cast throws ClassCastException. The stored
        // reference is used for every later ad, show and thread post.
        activity = (AppActivity) context;
        // This fires only if loadAdWithCallback found no config and registered it. It then starts
        // the first load.
        mSettingConfigCallback = new TTSettingConfigCallback() {
            @Override
            public void configLoad() {
                Log.d(TAG, "load ad 在config 回调中加载广告");
                onLoadAD();
            }
        };
        mTTFullVideoAdListener = new TTFullVideoAdListener() {

            @Override
            public void onFullVideoAdShow() {
                Log.d(TAG, "mTTFullVideoAdListener onFullVideoAdShow");
                AppActivity.mActivity.trackEvent(Constants.TOKEN_INSERT_SHOW, "");
                AppActivity.mActivity.trackEvent(Constants.TOKEN_UNIVERSAL, "eventId;ad_inter_success");
            }

            @Override
            public void onFullVideoAdClick() {
                Log.d(TAG, "mTTFullVideoAdListener onFullVideoAdClick");
                AppActivity.mActivity.trackEvent(Constants.TOKEN_INSERT_CLICK, "");
                AppActivity.mActivity.trackEvent(Constants.TOKEN_UNIVERSAL, "eventId;ad_inter_click");
            }

            @Override
            public void onFullVideoAdClosed() {
                Log.d(TAG, "mTTFullVideoAdListener onFullVideoAdClosed");
                sendReward(1);
                if (mTTFullVideoAd != null) {
                    mTTFullVideoAd.destroy();
                }
                mTTFullVideoAd = null;
                onLoadAD();
                AppActivity.mActivity.trackEvent(Constants.TOKEN_INSERT_CLOSE, "");
            }

            @Override
            public void onVideoComplete() {
                Log.d(TAG, "mTTFullVideoAdListener onVideoComplete");
            }

            @Override
            public void onVideoError() {
                Log.d(TAG, "mTTFullVideoAdListener onVideoError");
                // The reference is dropped without destroy. The next play call finds null and
                // requests a fresh load.
                mTTFullVideoAd = null;
            }

            @Override
            public void onSkippedVideo() {
                Log.d(TAG, "mTTFullVideoAdListener onSkippedVideo");
                mTTFullVideoAd = null;
            }
        };

        loadAdWithCallback();
    }

    /**
     * If config is ready, the load starts now. Otherwise the load is deferred until the config
     * callback fires.
     */
    private static void loadAdWithCallback() {
        if (TTMediationAdSdk.configLoadSuccess()) {
            Log.d(TAG, "load ad 当前config配置存在，直接加载广告");
            onLoadAD();
        } else {
            Log.d(TAG, "load ad 当前config配置不存在，正在请求config配置....");
            TTMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    /**
     * An ad that is already ready is kept, so repeated calls do not throw it away. An ad still
     * loading is not ready, so it is destroyed and replaced by a new request.
     */
    public static void loadAd(String id, int orientation) {
        // An ad is rebuilt when there is none, or when the one held is not ready. That covers an
        // ad still loading, one whose load failed, and one left by a skip.
        if (mTTFullVideoAd == null || !mTTFullVideoAd.isReady()) {
            if (mTTFullVideoAd != null) {
                mTTFullVideoAd.destroy();
            }
            // The new ad is stored before loading, so playFullScrennVideo can check its readiness
            // while the load runs.
            mTTFullVideoAd = new TTFullVideoAd(activity, id);
            // The orientation is passed through unchanged; onLoadAD passes 1.
            AdSlot fullSlot = new AdSlot.Builder()
                    .setSupportDeepLink(true)
                    .setAdStyleType(1)
                    .setRewardName("金币")
                    .setRewardAmount(1)
                    .setUserID("user123")
                    .setMediaExtra("media_extra")
                    .setOrientation(orientation)
                    .build();

            mTTFullVideoAd.loadFullAd(fullSlot, new TTFullVideoAdLoadCallback() {

                // A failure is only logged and tracked. The failed ad stays in mTTFullVideoAd, is
                // not ready, and is replaced by the next loadAd call.
                @Override
                public void onFullVideoLoadFail(AdError adError) {
                    Log.d(TAG, "onFullVideoLoadFail");
                    AppActivity.mActivity.trackEvent(Constants.TOKEN_UNIVERSAL, "eventId;ad_inter_fail");
                }

                @Override
                public void onFullVideoAdLoad() {
                    Log.d(TAG, "onFullVideoAdLoad");
                }

                @Override
                public void onFullVideoCached() {
                    Log.d(TAG, "onFullVideoCached");
                }
            });
        }
    }

    public static void onLoadAD() {
        // Every internal reload goes through here, with the fixed full-video id and orientation 1.
        loadAd(Constants.TT_FULL_VIDEO_ID, 1);
    }

    public static void destroyFullScreen() {
        // Unregistering stops a pending config callback from starting a load after teardown.
        TTMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);
        if (mTTFullVideoAd != null) {
            mTTFullVideoAd.destroy();
        }
    }

    public static void playFullScrennVideo() {
        // The readiness check runs inside the posted runnable, so it sees the ad state at the time
        // the UI thread runs it.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mTTFullVideoAd != null && mTTFullVideoAd.isReady()) {
                    // Sets the shared AppActivity.isAd flag before showing; nothing in this class
                    // clears it.
                    AppActivity.isAd = true;
                    mTTFullVideoAd.showFullAd(activity, mTTFullVideoAdListener);
                } else {
                    // When no ad is ready, this call only starts a load and shows nothing. The
                    // caller must call again later.
                    onLoadAD();
                }
            }
        });
    }
}
