/*
 * A process-wide singleton that posts download notifications through Android's
 * NotificationManager. init must be called first, because showNotification reaches the system
 * service through the context that init stores. Posting again under the same id replaces that id's
 * notification.
 */
package com.ss.android.socialbase.downloader.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

/**
 * Posts the download notifications, each under its task's id. The code that starts the downloader
 * hands it the application context through init.
 */
public class DownloadNotificationManager {

    private static final DownloadNotificationManager INSTANCE = new DownloadNotificationManager();

    private Context context;

    public static DownloadNotificationManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // Only the application context is kept, so an activity passed in is not held by the
        // singleton.
        this.context = context.getApplicationContext();
    }

    public void showNotification(int id, int status, Notification notification) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(id, notification);
    }
}
