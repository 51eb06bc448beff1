// Stand-in for the mediation ad SDK (no ad network here): what every ad object shares. Callbacks come on
// the main thread; an empty ad unit id fails to load, any other loads, and a shown or destroyed
// ad is no longer ready.
package com.bytedance.msdk.api;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.function.Consumer;

public abstract class TTLoadBase {
    protected final Activity activity;
    private final String adUnitId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean ready;

    protected TTLoadBase(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    /**
     * No network request here: the result follows from the id alone and comes one main-looper pass
     * later, unlike the SDK's network load.
     */
    protected void load(Runnable loaded, Consumer<AdError> failed) {
        deliver(0, () -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                failed.accept(new AdError(40001, "empty ad unit id"));
            } else {
                ready = true;
                loaded.run();
            }
        });
    }

    /** Plays a show's callbacks in order; the ad is used up. */
    protected void show(Runnable... callbacks) {
        ready = false;
        for (Runnable callback : callbacks) {
            deliver(0, callback);
        }
    }

    protected void deliver(long delayMillis, Runnable callback) {
        handler.postDelayed(callback, delayMillis);
    }

    /** A plain placeholder where the ad network would draw its ad. */
    protected View placeholder(String word, int color) {
        TextView view = new TextView(activity);
        view.setText(word);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        view.setGravity(Gravity.CENTER);
        view.setPadding(24, 24, 24, 24);
        return view;
    }

    public boolean isReady() {
        return ready;
    }

    public void destroy() {
        ready = false;
    }
}
