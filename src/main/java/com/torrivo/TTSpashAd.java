/*
 * Loads a splash ad into a FrameLayout found by the resource name "splash_container" and shows it
 * there. init must run first: it finds the container, builds the listener and hides the container.
 * loadSplashAd makes the container visible, creates a new splash ad, and loads it with a 3500 ms
 * timeout. On success it shows the ad in the container. Skip, dismiss, load failure and timeout
 * all end in hideSpashAd. That method hides the container on the UI thread and then calls
 * firstSplash, which calls AppActivity.mActivity.login() only the first time.
 */
package com.torrivo;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.splash.TTSplashAd;
import com.bytedance.msdk.api.splash.TTSplashAdListener;
import com.bytedance.msdk.api.splash.TTSplashAdLoadCallback;

import org.cocos2dx.javascript.AppActivity;

public class TTSpashAd {

    public static final String TAG = Constants.TT_GAME_NAME;
    private static TTSplashAd mTTSplashAd;
    public static AppActivity  activity;
    private static TTSplashAdListener mSplashAdListener;
    private static FrameLayout mSplashContainer;
    private static boolean mHasLoaded = false;

    /**
     * Ensures login is called once, even when several end paths, such as skip and then dismiss,
     * each call hideSpashAd.
     */
    private static boolean isFirst = true;
    private static boolean mCanShowSplash = false;

    /**
     * The timeout, in milliseconds, passed as the last argument of loadAd. When it runs out,
     * onAdLoadTimeout hides the splash.
     */
    private static final int AD_TIME_OUT = 3500; //开屏广告超时时间
    
    public static void init(Context context){
        
        activity = (AppActivity) context;

        // If the current layout has no such view, findViewById returns null, and the setVisibility
        // call at the end of init throws.
        mSplashContainer = activity.findViewById(AppActivity.getId("splash_container", "id"));
        
        mSplashAdListener = new TTSplashAdListener() {
            @Override
            public void onAdClicked() {
                Log.d(TAG, "onAdClicked");
            }

            @Override
            public void onAdShow() {
                Log.d(TAG, "onAdShow");
            }

            @Override
            public void onAdSkip() {
                Log.d(TAG, "onAdSkip");

                hideSpashAd();
            }

            @Override
            public void onAdDismiss() {
                Log.d(TAG, "onAdDismiss");
                hideSpashAd();
            }
        };

        mSplashContainer.setVisibility(View.GONE);
    }

    public static void loadSplashAd(){

        // The container is changed directly, without posting, so this method must be called on the
        // UI thread.
        mSplashContainer.setVisibility(View.VISIBLE);

        Log.d(TAG, "loadSplashAd");

        // Each call builds a new splash ad and stores it in mTTSplashAd, which the success
        // callback then shows.
        mTTSplashAd = new TTSplashAd(activity, Constants.TT_SPLASH_ID);
        mTTSplashAd.setTTAdSplashListener(mSplashAdListener);

        AdSlot adSlot = new AdSlot.Builder()
                .setSupportDeepLink(true)
                .setImageAdSize(1080, 1920)
                .build();


        PangleNetworkRequestInfo pangleNetworkRequestInfo = new PangleNetworkRequestInfo(Constants.TT_ID, Constants.DEFAULT_SPLASH);
        TTSplashAdLoadCallback ttSplashAdLoadCallback = new TTSplashAdLoadCallback() {
            @Override
            public void onSplashAdLoadFail(AdError adError) {
                // On failure the splash is hidden, which also leads to the first-time login.
                Log.d(TAG, adError.message);
                hideSpashAd();
            }

            @Override
            public void onSplashAdLoadSuccess() {
                Log.d(TAG, "onSplashAdLoadSuccess");
                mHasLoaded = true;
                // The shared field is shown, not a local, so it is the ad from the latest
                // loadSplashAd call.
                if (mTTSplashAd != null){
                    mTTSplashAd.showAd(mSplashContainer);
                }
            }

            @Override
            public void onAdLoadTimeout() {
                Log.d(TAG, "onAdLoadTimeout");
                hideSpashAd();
            }
        };

        mTTSplashAd.loadAd(adSlot, pangleNetworkRequestInfo, ttSplashAdLoadCallback, AD_TIME_OUT);

    }

    public static void showSpashAd(){
        // This only makes the container visible and sets the flag. It loads nothing, so the
        // container shows whatever view it already holds.
        mCanShowSplash = true;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mSplashContainer.setVisibility(View.VISIBLE);
            }
        });

    }

    public static void hideSpashAd(){
        // The hide is posted to the UI thread, so this method can be called from any thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mSplashContainer.setVisibility(View.GONE);
                // Login starts only after the container is hidden, inside the same UI-thread
                // runnable.
                firstSplash();
            }
        });
    }
    
    public static void firstSplash(){
        if(isFirst){
            isFirst = false;
            AppActivity.mActivity.login();
        }
    }

    public static void destroySplash(){
        System.out.println("开屏销毁");
        activity.removeSplashView();
    }
    
    private static void showToast(String toast){
        System.out.println("TAG" + toast);
    }
}
