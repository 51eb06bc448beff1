/*
 * Manages one bottom banner ad through the mediation ad SDK, all in static state tied to a single
 * AppActivity. init finds the container, hides it, builds the config and event callbacks and
 * starts a load, waiting for the SDK config if it is not ready yet. Each load destroys and
 * replaces the previous banner object, and a finished load replaces the container's children.
 * showBanner and hideBanner change only the container's visibility, and hiding also starts a fresh
 * load.
 */
package com.torrivo;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.banner.TTAdBannerListener;
import com.bytedance.msdk.api.banner.TTAdBannerLoadCallBack;
import com.bytedance.msdk.api.banner.TTBannerViewAd;

import org.cocos2dx.javascript.AppActivity;

public class TTGameBannerAd {
    private static TTBannerViewAd mTTBannerViewAd;//Banner广告实例
    private static FrameLayout mBannerContainer;//放置banner的容器
    private static TTAdBannerListener ttAdBannerListener;//广告展示相关事件的回调
    private static TTSettingConfigCallback mSettingConfigCallback;

    public static AppActivity activity;
    /**
     * Copied from Constants.TT_GAME_NAME when this class initializes, so the tag matches the
     * chosen preset only if initParams ran first.
     */
    public static final String TAG = Constants.TT_GAME_NAME;


    public static void init(Context context) {
        // The context must be an AppActivity that has a banner_container view; otherwise the cast
        // fails or the next line meets a null container.
        activity = (AppActivity) context;
        mBannerContainer = activity.findViewById(AppActivity.getId("banner_container", "id"));
        // Loads never change visibility, so the container stays hidden until showBanner is called.
        mBannerContainer.setVisibility(View.GONE);

        //config配置加载完成后加载banner广告
        mSettingConfigCallback = new TTSettingConfigCallback() {
            @Override
            public void configLoad() {
                //加载广告
                Log.d(TAG, "load ad 在config 回调中加载广告");
                loadBannerAd();
            }
        };


        ttAdBannerListener = new TTAdBannerListener() {
            @Override
            public void onAdOpened() {
                Log.d(TAG, "banner onAdOpened");
            }

            @Override
            public void onAdLeftApplication() {
                Log.d(TAG, "banner onAdLeftApplication");
            }

            @Override
            public void onAdClosed() {
                Log.d(TAG, "banner onAdClosed");
            }

            @Override
            public void onAdClicked() {
                Log.d(TAG, "banner onAdClicked");
                // Only clicks are tracked here; the show token is sent from showBanner when the
                // container is made visible, not from onAdShow.
                AppActivity.mActivity.trackEvent(Constants.TOKEN_BANNER_CLICK, "");
            }

            @Override
            public void onAdShow() {
                Log.d(TAG, "banner onAdShow");
            }
        };
        loadAdWithCallback();
    }

    //判断config配置是否存在，存在直接加载，不存在则注册回调等待配置加载完成
    private static void loadAdWithCallback() {

        // When the config is not ready, the load waits for mSettingConfigCallback; only onDestroy
        // and onDestroyExpress unregister it in this class.
        if (TTMediationAdSdk.configLoadSuccess()) {
            Log.d(TAG, "load ad 当前config配置存在，直接加载广告");
            loadBannerAd();
        } else {
            Log.d(TAG, "load ad 当前config配置不存在，正在请求config配置....");
            //注册配置加载回调
            TTMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    /**
     * Each call destroys the current ad object, then creates a new one and stores it as the current
     * one.
     */
    public static void loadBannerAd() {
        if (mTTBannerViewAd != null) {
            mTTBannerViewAd.destroy();
        }
        //每30秒刷新一次
        mTTBannerViewAd = new TTBannerViewAd(activity, Constants.TT_BANNER_ID);
        mTTBannerViewAd.setRefreshTime(30);
        mTTBannerViewAd.setAllowShowCloseBtn(true);
        mTTBannerViewAd.setTTAdBannerListener(ttAdBannerListener);
        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setSupportDeepLink(true)
                .setBannerSize(1)
                .build();

        // Both outcomes first clear the container, so a failure leaves it empty until a later load
        // succeeds. The success path reads the static field, so if a newer load has started by
        // then, the view of that newer object is the one added.
        mTTBannerViewAd.loadAd(adSlot, new TTAdBannerLoadCallBack() {
            @Override
            public void onAdFailedToLoad(final AdError adError) {
                //加载Banner广告失败的结果回调
                mBannerContainer.removeAllViews();
                Log.d(TAG, "banner onAdFailedToLoad:" + adError.toString());

            }

            @Override
            public void onAdLoaded() {
                Log.d(TAG, "banner onAdLoaded:");
                mBannerContainer.removeAllViews();
                if (mTTBannerViewAd != null) {
                    //获取广告view
                    View bannerView = mTTBannerViewAd.getBannerView();
                    if (bannerView != null) {
                        //把Banner广告放到对应容器中
                        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        flp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;//设置Banner广告显示在底部
                        mBannerContainer.addView(bannerView, flp);
                    }
                }
            }
        });
    }


    /**
     * Does the same cleanup as onDestroy but posts it to the UI thread. Neither method clears
     * mTTBannerViewAd, so the destroyed object stays referenced until the next loadBannerAd
     * replaces it.
     */
    public static void onDestroyExpress() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TTMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);
                if (mTTBannerViewAd != null) {
                    mTTBannerViewAd.destroy();
                }
            }
        });
    }

    /**
     * Runs directly on the calling thread, unlike onDestroyExpress.
     */
    public static void onDestroy() {
        TTMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);
        if (mTTBannerViewAd != null) {
            mTTBannerViewAd.destroy();
        }
    }

    public static void showBanner() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mBannerContainer.setVisibility(View.VISIBLE);
                // The show event is tracked on every call, whether or not a banner view has loaded
                // into the container.
                AppActivity.mActivity.trackEvent(Constants.TOKEN_BANNER_SHOW, "");
            }
        });
    }

    public static void hideBanner() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mBannerContainer.setVisibility(View.GONE);
                // Hiding starts a new load, so the next showBanner reveals a freshly loaded banner
                // if that load has succeeded.
                loadBannerAd();
            }
        });
    }

    public static void switchBanner() {
        // Unlike showBanner and hideBanner, this is not posted to the UI thread, so loadBannerAd
        // runs on the caller's thread.
        loadBannerAd();
    }


}
