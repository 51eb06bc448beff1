/*
 * Robolectric tests of DownloadNotificationState through a subclass that counts
 * notifyStatusChanged calls. The first test pins down when a status update notifies. The second
 * calls DownloadNotificationManager.init, then uses the shadow NotificationManager to check which
 * id showNotification posts under.
 */
package com.ss.android.socialbase.downloader.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class DownloadNotificationStateTest {

    /**
     * Overriding notifyStatusChanged turns every notification the state would raise into a counter
     * step, so nothing is built or posted.
     */
    private static class CountingState extends DownloadNotificationState {
        int notified;

        CountingState(int id) {
            super(id, "game.apk");
        }

        @Override
        public void notifyStatusChanged(BaseException baseException, boolean flag) {
            notified++;
        }
    }

    @Test
    public void statusNotifiesOnChangeUnlessForcedAndCompletionAlways() {
        CountingState state = new CountingState(7);
        // The same status twice notifies once; a fourth argument of true forces a notification for
        // an unchanged status.
        state.updateStatus(1, null, false);
        state.updateStatus(1, null, false);
        assertEquals(1, state.notified);
        state.updateStatus(1, null, false, true);
        assertEquals(2, state.notified);

        // setCompleted notifies on every call, even a repeat, so the count goes 2, 3, 4, and it
        // leaves the status at 4.
        state.setCompleted(10, 10);
        state.setCompleted(10, 10);
        assertEquals(4, state.notified);
        assertEquals(4, state.getStatus());
    }

    @Test
    public void showNotificationPostsUnderTheBoundTaskIdAndNothingForIdZero() {
        Application app = RuntimeEnvironment.getApplication();
        DownloadNotificationManager.getInstance().init(app);
        ShadowNotificationManager posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        Notification notification = new Notification.Builder(app, "download").setContentTitle("game.apk").build();

        // With id 0 nothing is posted; binding DownloadInfo 9 gives the id the notification is
        // posted under.
        CountingState state = new CountingState(0);
        state.showNotification(notification);
        assertEquals(0, posted.size());

        state.bindInfo(new DownloadInfo(9, "game.apk"));
        state.showNotification(notification);
        assertEquals(1, posted.size());
        assertSame(notification, posted.getNotification(9));
    }
}
