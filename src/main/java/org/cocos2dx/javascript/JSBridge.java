/*
 * Reads Settings.Secure.ANDROID_ID through AppActivity.mActivity, so the activity must have been
 * created first.
 */
package org.cocos2dx.javascript;

import android.provider.Settings;

/**
 * Device facts the script asks for.
 */
public class JSBridge {

    public static String getDeviceId() {
        return Settings.Secure.getString(AppActivity.mActivity.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
