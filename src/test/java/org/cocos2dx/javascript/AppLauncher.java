/*
 * Under Robolectric, echoes the app's log to standard output and gives the device a random
 * 8-character ANDROID_ID so the login has an id. It then starts AppActivity and runs 5 s of
 * main-looper time.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.UUID;

/**
 * Starts the app in its host, Robolectric, with the app's log on the console. Not a test: run it
 * with mvn -q test -Dtest=AppLauncher.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() {
        // Setting ShadowLog.stream copies each log line to standard output as it is written.
        ShadowLog.stream = System.out;
        // The device's part: a phone has an ANDROID_ID, Robolectric's device has none.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID,
                UUID.randomUUID().toString().substring(0, 8));
        Robolectric.buildActivity(AppActivity.class).setup();
        // The splash is shown, then dismissed a moment later, which starts the login.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }
}
