/*
 * Static pass-throughs to Android's Log that send debug messages, and error messages with their
 * throwable, under the caller's tag.
 */
package com.mbridge.msdk.foundation.tools;

import android.util.Log;

public class LogUtil {

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void error(String tag, String msg, Throwable throwable) {
        Log.e(tag, msg, throwable);
    }
}
