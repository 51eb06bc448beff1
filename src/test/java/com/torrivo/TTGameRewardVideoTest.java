/*
 * A Robolectric test of the rewarded-video flow. With nothing ready, a show request only loads. A
 * second request shows the ad, tells the script it finished, and tracks the show, play and success
 * events.
 */
package com.torrivo;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/**
 * In a class of its own: a ready ad left by another test's start makes this start's load request
 * wait, as isLoading is only cleared by a load's callbacks.
 */
public class TTGameRewardVideoTest extends AppTestBase {

    @Test
    public void loadsWhenNothingIsReadyAndRewardsWhenShown() {
        // Destroying any ad left ready at start-up and clearing the log make the first request
        // start from nothing.
        TTGameRewardVideo.destroyVideo();
        ShadowLog.clear();
        TTGameRewardVideo.showRewardVideoAd("double");
        idle();
        assertTrue(logs(Constants.TT_GAME_NAME).contains("onRewardVideoCached"));
        assertFalse(scriptCalls().contains("cc.plat.androidVideoFinish(1)"));

        TTGameRewardVideo.showRewardVideoAd("double");
        idle();
        assertTrue(scriptCalls().contains("cc.plat.androidVideoFinish(1)"));
        assertTrue(tracked(Constants.TOKEN_VIDEO_SHOW, "{}"));
        assertTrue(tracked(Constants.TOKEN_UNIVERSAL, "{eventId=ad_reward_play, ad_type=double}"));
        assertTrue(tracked(Constants.TOKEN_UNIVERSAL, "{eventId=ad_reward_success, ad_type=double}"));
    }
}
