// Stand-in for the Adjust attribution SDK (the registry does not serve the SDK): it sends
// nothing, logs each event it is given and refuses events before it is started.
package com.adjust.sdk;

import android.util.Log;

public class Adjust {
    private static final String TAG = "Adjust";
    private static AdjustConfig config;

    /**
     * A second call replaces the config here; Adjust's SDK keeps its first start.
     */
    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
        Log.d(TAG, "started: app token " + config.appToken + ", " + config.environment);
    }

    public static void trackEvent(AdjustEvent event) {
        if (config == null) {
            Log.e(TAG, "event " + event.eventToken + " refused: Adjust is not started");
            return;
        }
        Log.d(TAG, "event " + event.eventToken + " " + event.callbackParameters);
    }
}
