/*
 * Robolectric tests of MediaViewPlayerView's tap-to-pause image and of RewardVideoController's
 * unit-setting request. The results are read back from the view's visibility and from ShadowLog.
 * Both tests idle the paused main looper by hand so that posted work runs.
 */
package com.mbridge.msdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.mbridge.msdk.nativex.view.MediaViewPlayerView;
import com.mbridge.msdk.reward.controller.RewardVideoController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AdSdkPartsTest {

    @Test
    public void aTapShowsThePauseViewUntilTheTimerHidesIt() throws InterruptedException {
        MediaViewPlayerView player = new MediaViewPlayerView(RuntimeEnvironment.getApplication());
        // The pause image is the only child the constructor adds.
        View pauseView = player.getChildAt(0);
        player.performClick();
        assertEquals(View.VISIBLE, pauseView.getVisibility());

        // The hide starts on a real Timer thread after 3000 ms of wall-clock time and then waits
        // on the paused main looper. The loop therefore sleeps and idles until the hide lands or
        // 10 s pass.
        long deadline = System.currentTimeMillis() + 10_000;
        while (pauseView.getVisibility() == View.VISIBLE && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, pauseView.getVisibility());
    }

    @Test
    public void theUnitSettingRequestLogsSuccessOrFailure() {
        new RewardVideoController("1234567").requestUnitSetting();
        // The empty id is expected to draw the failure answer, logged after the success answer for
        // the real id.
        new RewardVideoController("").requestUnitSetting();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> logs = ShadowLog.getLogsForTag("RewardVideoController").stream()
                .map(log -> log.msg).collect(Collectors.toList());
        assertEquals(2, logs.size());
        assertTrue(logs.get(0).startsWith("RewardUnitSetting 请求成功： ") && logs.get(0).contains("1234567"));
        assertTrue(logs.get(1).startsWith("RewardUnitSetting 请求失败： "));
    }
}
