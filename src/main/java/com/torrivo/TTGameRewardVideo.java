/*
 * Loads and shows a rewarded video ad through the mediation SDK, and reports the outcome to the
 * game script as cc.plat.androidVideoFinish(code). The code is 1 when the reward is verified and 2
 * on a video error. Setup follows the same config-or-callback path as the other ad classes.
 * onLoadAD guards loading with isLoading, so only one load is queued at a time. The load callbacks
 * clear the flag, and so does a 3-second timer started when a show finds no ready ad.
 * showRewardVideoAd records a type string that every tracked event from the listener appends.
 */
package com.torrivo;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.reward.TTRewardAd;
import com.bytedance.msdk.api.reward.TTRewardedAdListener;
import com.bytedance.msdk.api.reward.TTRewardedAdLoadCallback;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.JSBridge;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class TTGameRewardVideo {
    public final static String TAG = Constants.TT_GAME_NAME;

    private static TTRewardAd mttRewardAd;
    public static AppActivity activity;
    private static TTRewardedAdListener mTTRewardedAdListener;
    /**
     * Set by showRewardVideoAd and appended to the tracked event strings. Before the first show it
     * is null, so concatenation yields the text "null".
     */
    private static String type;
    /**
     * True from the moment onLoadAD queues a load until a load callback or the show timer resets
     * it. While true, further onLoadAD calls do nothing.
     */
    private static boolean isLoading = false;
    /**
     * Read once, when the class initialises, and then sent as the user ID of every reward slot.
     */
    private static String mUserID = JSBridge.getDeviceId();
    private static TTSettingConfigCallback mSettingConfigCallback;


    /**
     * @param code 是否完整看完视频
     */
    public static void sendReward(int code) {
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // For example, code 2 produces the script "cc.plat.androidVideoFinish(2)".
                Cocos2dxJavascriptJavaBridge.evalString(String.format("cc.plat.androidVideoFinish(%s)", String.valueOf(code)));
            }
        });
        // This prints on the calling thread right away, without waiting for the posted script call
        // to run.
        System.out.println("android-video sendReward!");
    }

    public static void init(Context context) {
        activity = (AppActivity) context;

        mSettingConfigCallback = new TTSettingConfigCallback() {
            @Override
            public void configLoad() {
                Log.d(TAG, "load ad 在config 回调中加载广告");
                onLoadAD();
            }
        };

        mTTRewardedAdListener = new TTRewardedAdListener() {

            @Override
            public void onRewardedAdShow() {
                Log.d(TAG, "TTRewardedAdListener onRewardedAdShow");
                AppActivity.mActivity.trackEvent(Constants.TOKEN_VIDEO_SHOW, "");
                AppActivity.mActivity.trackEvent(Constants.TOKEN_UNIVERSAL, "eventId;ad_reward_play;ad_type;" + type);
            }

            @Override
            public void onRewardClick() {
                Log.d(TAG, "TTRewardedAdListener onRewardClick");
                AppActivity.mActivity.trackEvent(Constants.TOKEN_VIDEO_CLICK, "");
                AppActivity.mActivity.trackEvent(Constants.TOKEN_UNIVERSAL, "eventId;ad_reward_click;ad_type;" + type);
            }

            @Override
            public void onRewardedAdClosed() {
                Log.d(TAG, "TTRewardedAdListener onRewardedAdClosed");
                if (mttRewardAd != null) {
                    mttRewardAd.destroy();
                }
                mttRewardAd = null;
                onLoadAD();
                AppActivity.mActivity.trackEvent(Constants.TOKEN_VIDEO_CLOSE, "");
            }

            @Override
            public void onVideoComplete() {
                Log.d(TAG, "TTRewardedAdListener onVideoComplete");
            }

            @Override
            public void onVideoError() {
                Log.d(TAG, "TTRewardedAdListener onVideoError");
                // The ad is cleared without destroy, and the script gets code 2 rather than a
                // reward.
                mttRewardAd = null;
                sendReward(2);
            }

            // Reports 1 and destroys and clears the ad. The close that follows then reloads,
            // because the field is already null.
            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                Log.d(TAG, "TTRewardedAdListener onRewardVerify");
                if (mttRewardAd != null) {
                    mttRewardAd.destroy();
                }
                mttRewardAd = null;
                sendReward(1);
                AppActivity.mActivity.trackEvent(Constants.TOKEN_UNIVERSAL, "eventId;ad_reward_success;ad_type;" + type);

            }

            @Override
            public void onSkippedVideo() {
                Log.d(TAG, "TTRewardedAdListener onSkippedVideo");
                AppActivity.mActivity.trackEvent(Constants.TOKEN_UNIVERSAL, "eventId;ad_reward_Interrupt;ad_type;" + type);
            }
        };

        loadAdWithCallback();
    }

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
     * This follows the same rule as onLoadAD's callers: keep a ready ad, otherwise destroy and
     * rebuild it. The UI-thread post in onLoadAD makes this run on the UI thread. The method does
     * not set isLoading itself.
     */
    public static void loadAd(String id, int orientation) {
        Log.d(TAG, "TTRewardedAdListener start load:" + mUserID);
        if (mttRewardAd == null || !mttRewardAd.isReady()) {
            if (mttRewardAd != null) {
                mttRewardAd.destroy();
            }
            mttRewardAd = new TTRewardAd(activity, id);
            AdSlot rewardSlot = new AdSlot.Builder()
                    .setSupportDeepLink(true)
                    .setAdStyleType(1)
                    .setRewardName("金币")
                    .setRewardAmount(3)
                    .setUserID(mUserID)
                    .setOrientation(orientation)
                    .build();

            mttRewardAd.loadRewardAd(rewardSlot, new TTRewardedAdLoadCallback() {

                @Override
                public void onRewardVideoLoadFail(AdError adError) {
                    Log.d("mmhyxzzbj", "onRewardVideoLoadFail" + adError.toString());
                    // Clearing the flag on failure lets the next onLoadAD call retry.
                    isLoading = false;
                    AppActivity.mActivity.trackEvent(Constants.TOKEN_UNIVERSAL, "eventId;ad_reward_fail;ad_type;" + type);
                }

                @Override
                public void onRewardVideoAdLoad() {
                    Log.d(TAG, "onRewardVideoAdLoad");
                    isLoading = false;
                }

                @Override
                public void onRewardVideoCached() {
                    Log.d(TAG, "onRewardVideoCached");
                    isLoading = false;
                }
            });
        }
    }

    public static void showRewardVideoAd(String type) {
        // The type is stored before posting to the UI thread. This way the listener callbacks of
        // the show that follows read the new value.
        TTGameRewardVideo.type = type;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d(Constants.TT_GAME_NAME, "showRewardVideoAd:");
                if (mttRewardAd != null && mttRewardAd.isReady()) {
                    AppActivity.isAd = true;
                    mttRewardAd.showRewardAd(activity, mTTRewardedAdListener);
                } else {
                    onLoadAD();
                    // The Handler is created inside the UI-thread runnable, so it posts to the
                    // main looper. After 3000 ms it clears isLoading on the GL thread, even if no
                    // load callback has arrived, so later onLoadAD calls can request again.
                    new Handler().postDelayed(new Runnable(){
                        public void run() {
                            activity.runOnGLThread(new Runnable() {
                                @Override
                                public void run() {
                                    isLoading = false;
                                }
                            });
                        }
                    }, 3000);
                }
            }
        });
    }

    public static void destroyVideo() {
        // Unregistering stops a pending config callback from loading after teardown.
        TTMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);
        if (mttRewardAd != null) {
            mttRewardAd.destroy();
        }
    }

    public static void onLoadAD() {
        // This check-and-set collapses bursts of calls. For example, two quick shows with no ready
        // ad queue one load; the second call returns at once.
        if (!isLoading) {
            isLoading = true;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadAd(Constants.TT_REEARD_VIDEO_ID, 1);
                }
            });
        }
    }

}
