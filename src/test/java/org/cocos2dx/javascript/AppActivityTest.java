/*
 * Robolectric tests of the splash that onCreate starts, and of Constants.initParams against the
 * config.properties on the classpath.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.torrivo.AppTestBase;
import com.torrivo.Constants;
import com.torrivo.TTSpashAd;

import org.junit.Test;

import java.time.Duration;

public class AppActivityTest extends AppTestBase {

    @Test
    public void startShowsTheSplashAndItsEndLogsInOnce() {
        int splashId = AppActivity.getId("splash_container", "id");
        ViewGroup splash = activity.findViewById(splashId);
        assertEquals(View.VISIBLE, splash.getVisibility());
        assertEquals(1, splash.getChildCount());

        // After 2 s of looper time and an explicit hide, exactly one androidLogin call must have
        // been made.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TTSpashAd.hideSpashAd();
        idle();
        assertEquals(View.GONE, splash.getVisibility());
        assertEquals(1, scriptCalls().stream().filter(call -> call.startsWith("cc.plat.androidLogin(")).count());

        // destroySplash takes the container out of the hierarchy, so its id no longer finds a
        // view.
        TTSpashAd.destroySplash();
        assertNull(activity.findViewById(splashId));
    }

    @Test
    public void initParamsFillsTheIdsOfThePackageInTheProperties() {
        // The expected values are those in the config.properties on the classpath.
        Constants.initParams();
        assertEquals("887423554", Constants.TT_SPLASH_ID);
        assertEquals("fhfrjw", Constants.TOKEN_BANNER_SHOW);
        assertTrue(Constants.IS_RANGER);
        assertFalse(Constants.IS_KS);
    }
}
