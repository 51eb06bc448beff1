/*
 * Holds the per-task state behind a download notification: task id, title, byte counts, status and
 * pause flag. Status changes go through updateStatus, which calls the subclass's
 * notifyStatusChanged only when the status differs or the caller forces it. showNotification
 * passes the built notification and the current status to the shared DownloadNotificationManager.
 */
package com.ss.android.socialbase.downloader.notification;

import android.app.Notification;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

public abstract class DownloadNotificationState {

    private int status = 0;

    private int taskId;

    private String title;

    private long downloadedBytes;

    private long totalBytes;

    private int refreshCount;

    private long startTime;

    private boolean paused;

    protected Notification notification;

    public DownloadNotificationState(int id, String title) {
        this.taskId = id;
        this.title = title;
    }

    public void bindInfo(DownloadInfo downloadInfo) {
        // A null info is ignored and keeps the id and title given to the constructor.
        if (downloadInfo != null) {
            this.taskId = downloadInfo.getId();
            this.title = downloadInfo.getTitle();
        }
    }

    public int getTaskId() {
        return this.taskId;
    }

    public long getDownloadedBytes() {
        return this.downloadedBytes;
    }

    public void setDownloadedBytes(long bytes) {
        this.downloadedBytes = bytes;
    }

    public long getTotalBytes() {
        return this.totalBytes;
    }

    public void setTotalBytes(long bytes) {
        this.totalBytes = bytes;
    }

    public String getTitle() {
        return this.title;
    }

    public int getStatus() {
        return this.status;
    }

    public void updateStatus(int newStatus, BaseException baseException, boolean flag) {
        updateStatus(newStatus, baseException, flag, false);
    }

    public void updateStatus(int newStatus, BaseException baseException, boolean flag, boolean force) {
        // Setting the same status again does nothing unless force is true.
        if (force || this.status != newStatus) {
            this.status = newStatus;
            notifyStatusChanged(baseException, flag);
        }
    }

    public abstract void notifyStatusChanged(BaseException baseException, boolean flag);

    public long getStartTime() {
        // Set on the first call, so the start time is when it is first asked for, not when the
        // object was built.
        if (this.startTime == 0) {
            this.startTime = System.currentTimeMillis();
        }
        return this.startTime;
    }

    public void setCompleted(long downloaded, long total) {
        this.downloadedBytes = downloaded;
        this.totalBytes = total;
        // Sets status 4 directly and always notifies, skipping the equality check in updateStatus.
        this.status = 4;
        notifyStatusChanged(null, false);
    }

    public void showNotification(Notification notification) {
        // The status passed is the one held at the moment of this call.
        if (this.taskId != 0 && notification != null) {
            DownloadNotificationManager.getInstance().showNotification(this.taskId, this.status, notification);
        }
    }

    public synchronized void incrementRefreshCount() {
        this.refreshCount++;
    }

    public int getRefreshCount() {
        return this.refreshCount;
    }

    public boolean isPaused() {
        return this.paused;
    }

    protected void setPaused(boolean paused) {
        this.paused = paused;
    }
}
