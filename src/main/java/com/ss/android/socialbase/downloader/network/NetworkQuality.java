/*
 * Declaration order sets ordinal() and compareTo, so UNKNOWN ranks lowest and EXCELLENT highest.
 */
package com.ss.android.socialbase.downloader.network;

/**
 * Bandwidth classes, from no sample yet to the fastest range.
 */
public enum NetworkQuality {
    UNKNOWN,
    POOR,
    MODERATE,
    GOOD,
    EXCELLENT
}
