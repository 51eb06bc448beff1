/*
 * A Cocos2d-x activity that hosts the JavaScript game. onCreate stores the activity in the static
 * mActivity, fills Constants, starts Adjust, sets the layout, initialises five ad helpers and
 * loads the splash; onDestroy tears the ads down first. The methods the script calls hop threads:
 * login runs script on the GL thread, and removeSplashView edits views on the UI thread.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.torrivo.Constants;
import com.torrivo.TTGameBannerAd;
import com.torrivo.TTGameFullScreenVideoAd;
import com.torrivo.TTGameRewardVideo;
import com.torrivo.TTInteractionExpress;
import com.torrivo.TTSpashAd;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * The game's activity. It reads the package config before any ad class loads, then starts the
 * ads and the splash.
 */
public class AppActivity extends Cocos2dxActivity {
    /**
     * A static handle to the latest created activity. getId and JSBridge.getDeviceId read it, so
     * they work only once onCreate has run.
     */
    public static AppActivity mActivity;
    public static boolean isAd = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        // initParams comes before every read of Constants here, starting with ADJUST_TOKEN.
        Constants.initParams();
        Adjust.onCreate(new AdjustConfig(this, Constants.ADJUST_TOKEN, AdjustConfig.ENVIRONMENT_PRODUCTION));
        setContentView(getId("activity_main", "layout"));

        TTSpashAd.init(this);
        TTGameBannerAd.init(this);
        TTGameRewardVideo.init(this);
        TTGameFullScreenVideoAd.init(this);
        TTInteractionExpress.init(this);
        TTSpashAd.loadSplashAd();
    }

    @Override
    protected void onDestroy() {
        TTGameBannerAd.onDestroy();
        TTGameRewardVideo.destroyVideo();
        TTGameFullScreenVideoAd.destroyFullScreen();
        TTInteractionExpress.destroyInsert();
        super.onDestroy();
    }

    /**
     * Looks a resource up by name in the app's package.
     */
    public static int getId(String name, String type) {
        return mActivity.getResources().getIdentifier(name, type, mActivity.getPackageName());
    }

    /**
     * params holds callback parameters as "key;value;key;value"; "" gives none.
     */
    public void trackEvent(String token, String params) {
        AdjustEvent event = new AdjustEvent(token);
        // Parts are read two at a time. "eventId;ad_reward_play;ad_type;double" gives two
        // parameters, and an odd last key is dropped. "" splits to one empty string, so nothing is
        // added.
        String[] parts = params.split(";");
        for (int i = 0; i + 1 < parts.length; i += 2) {
            event.addCallbackParameter(parts[i], parts[i + 1]);
        }
        Adjust.trackEvent(event);
    }

    /**
     * A guest login: the script gets the device id.
     */
    public void login() {
        // A device without an ANDROID_ID gives null, which reaches the script as the text null.
        final String id = JSBridge.getDeviceId();
        runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("cc.plat.androidLogin('" + id + "')");
            }
        });
    }

    public void removeSplashView() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View splash = findViewById(getId("splash_container", "id"));
                // Once the splash is removed the lookup gives null, so later calls do nothing.
                if (splash != null) {
                    ((ViewGroup) splash.getParent()).removeView(splash);
                }
            }
        });
    }
}
