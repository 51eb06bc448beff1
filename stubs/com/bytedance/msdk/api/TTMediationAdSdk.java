// Stand-in for the mediation ad SDK (no ad network here): the mediation config arrives, on the main
// thread, once a callback has been registered for it.
package com.bytedance.msdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class TTMediationAdSdk {
    private static final List<TTSettingConfigCallback> callbacks = new ArrayList<>();
    private static boolean configLoaded;

    public static boolean configLoadSuccess() {
        return configLoaded;
    }

    public static void registerConfigCallback(TTSettingConfigCallback callback) {
        callbacks.add(callback);
        // No config download here: the config counts as loaded one main-looper pass after any
        // registration.
        new Handler(Looper.getMainLooper()).post(() -> {
            configLoaded = true;
            List<TTSettingConfigCallback> registered = new ArrayList<>(callbacks);
            callbacks.clear();
            for (TTSettingConfigCallback each : registered) {
                each.configLoad();
            }
        });
    }

    public static void unregisterConfigCallback(TTSettingConfigCallback callback) {
        callbacks.remove(callback);
    }
}
