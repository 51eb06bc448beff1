/*
 * The base fixture for the app's Robolectric tests. Before each test it starts AppActivity as a
 * device would and idles the main looper, and its helpers read results back from ShadowLog by tag.
 */
package com.torrivo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Starts the app as its host does. The ad classes keep static state, so each test class runs in a
 * JVM of its own (surefire's reuseForks is off).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected AppActivity activity;

    @Before
    public void startApp() {
        // setup drives the activity through create, start, resume and visible; the idle then runs
        // the callbacks posted during onCreate.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    /** What the script was handed through the engine's bridge. */
    protected static List<String> scriptCalls() {
        return logs("Cocos2dxJavascriptJavaBridge");
    }

    protected static boolean tracked(String token, String params) {
        // Matches the stub Adjust's line: "event ", then the token, a space and the printed
        // parameter map.
        return logs("Adjust").contains("event " + token + " " + params);
    }
}
