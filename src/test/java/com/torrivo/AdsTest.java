/*
 * Robolectric tests of the ad helpers and of trackEvent on an AppActivity started by AppTestBase.
 * Every effect is read from the log: Adjust events as a token plus a parameter map, script calls
 * under the bridge's tag, and ad callbacks under Constants.TT_GAME_NAME. The main looper is idled
 * so that the stub SDK's posted callbacks run.
 */
package com.torrivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;

import java.time.Duration;
import java.util.Collections;

public class AdsTest extends AppTestBase {

    @Test
    public void bannerShowsTracksClicksAndHides() {
        ViewGroup container = activity.findViewById(AppActivity.getId("banner_container", "id"));
        TTGameBannerAd.showBanner();
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, container.getChildCount());
        // "{}" is the printed parameter map of an event with no callback parameters.
        assertTrue(tracked(Constants.TOKEN_BANNER_SHOW, "{}"));

        container.getChildAt(0).performClick();
        assertTrue(tracked(Constants.TOKEN_BANNER_CLICK, "{}"));

        TTGameBannerAd.hideBanner();
        assertEquals(View.GONE, container.getVisibility());

        // Each new banner replaces the last: only one is left to refresh.
        idle();
        TTGameBannerAd.switchBanner();
        idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(1, Collections.frequency(logs(Constants.TT_GAME_NAME), "banner onAdShow"));
    }

    @Test
    public void fullScreenVideoTracksItsShowAndTellsTheScriptWhenClosed() {
        TTGameFullScreenVideoAd.playFullScrennVideo();
        idle();
        assertTrue(tracked(Constants.TOKEN_INSERT_SHOW, "{}"));
        assertTrue(scriptCalls().contains("cc.plat.onFullComplete()"));
    }

    @Test
    public void interstitialWithoutAnIdLoadsAgainAndShowsOnceOneIsSet() {
        // With the empty id from config the start-up load cannot succeed. After an id is set, the
        // first showInsert only loads and the second shows.
        assertEquals("", Constants.TT_INSERT_ID);
        Constants.TT_INSERT_ID = "945000001";
        TTInteractionExpress.showInsert();
        idle();
        assertFalse(logs(Constants.TT_GAME_NAME).contains("TTInterstitialAdListener onInterstitialShow"));

        TTInteractionExpress.showInsert();
        idle();
        assertTrue(logs(Constants.TT_GAME_NAME).contains("TTInterstitialAdListener onInterstitialShow"));
    }

    @Test
    public void trackEventTurnsKeyValuePairsIntoCallbackParameters() {
        // Parameters print in insertion order, and "" yields an event with none.
        activity.trackEvent("tok", "eventId;ad_reward_play;ad_type;double");
        activity.trackEvent("tok", "");
        assertTrue(tracked("tok", "{eventId=ad_reward_play, ad_type=double}"));
        assertTrue(tracked("tok", "{}"));
    }
}
