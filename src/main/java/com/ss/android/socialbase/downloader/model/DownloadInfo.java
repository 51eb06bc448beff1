/*
 * An immutable download record: the id and title are fixed in the constructor and are only read
 * back through the two getters.
 */
package com.ss.android.socialbase.downloader.model;

/**
 * One download task: its id and the title shown for it.
 */
public class DownloadInfo {
    private final int id;
    private final String title;

    public DownloadInfo(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return this.id;
    }

    public String getTitle() {
        return this.title;
    }
}
