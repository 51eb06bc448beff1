/*
 * A tap on this frame shows the centred pause image and schedules a task on the view's daemon
 * Timer that hides the image 3 seconds after the latest tap. The task fires on the timer thread,
 * so gonePauseView posts the hide to the main looper. The image and the single pending task are
 * the state shared along this path.
 */
package com.mbridge.msdk.nativex.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.Timer;

/**
 * The player view of a native video ad. A tap shows the pause view, and it hides itself again a
 * few seconds later.
 */
public class MediaViewPlayerView extends FrameLayout {
    private static final long PAUSE_VIEW_MILLIS = 3000;

    private final ImageView mPauseView;
    /**
     * Timer(true) runs on a daemon thread, so a pending hide never keeps the process from exiting.
     */
    private final Timer mTimer = new Timer(true);
    private GonePauseViewTask mGonePauseViewTask;

    public MediaViewPlayerView(Context context) {
        super(context);
        mPauseView = new ImageView(context);
        mPauseView.setImageResource(getResources().getIdentifier("mbridge_nativex_pause", "drawable",
                context.getPackageName()));
        mPauseView.setVisibility(View.GONE);
        addView(mPauseView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showPauseView();
            }
        });
    }

    private void showPauseView() {
        mPauseView.setVisibility(View.VISIBLE);
        // Cancelling the pending task makes each tap restart the countdown: taps at 0 ms and 2000
        // ms hide the image at 5000 ms, not at 3000 ms.
        if (mGonePauseViewTask != null) {
            mGonePauseViewTask.cancel();
        }
        mGonePauseViewTask = new GonePauseViewTask(this);
        mTimer.schedule(mGonePauseViewTask, PAUSE_VIEW_MILLIS);
    }

    /**
     * Called from the timer's thread, so the view is changed on the UI thread.
     */
    public void gonePauseView() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                mPauseView.setVisibility(View.GONE);
            }
        });
    }
}
