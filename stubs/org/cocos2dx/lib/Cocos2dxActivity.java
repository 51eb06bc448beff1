// Stand-in for the Cocos2d-x engine's activity (the engine is a host, not rebuilt here): an
// Activity with no GL view, whose "GL thread" is the main looper.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Cocos2dxActivity extends Activity {

    /** Queues the runnable in order, as the engine queues events for its GL thread. */
    public void runOnGLThread(Runnable runnable) {
        // Runs on the main thread here; Cocos2d-x uses its GL thread.
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
