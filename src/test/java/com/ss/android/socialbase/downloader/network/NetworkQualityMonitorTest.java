/*
 * Pure-Java tests of NetworkQualityMonitor's reporting and of ExponentialAverage. The monitor test
 * drives the shared singleton through updateSpeed and keeps every quality its listener hears, so
 * the current class and the reported classes are checked separately.
 */
package com.ss.android.socialbase.downloader.network;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class NetworkQualityMonitorTest {

    /** Feeds count samples whose rate (8 * amount / duration) is kbps. */
    private static void feed(NetworkQualityMonitor monitor, int count, long kbps) {
        for (int i = 0; i < count; i++) {
            // A duration of 8 cancels the 8 in the rate, so each sample runs at exactly kbps.
            monitor.updateSpeed(kbps, 8);
        }
    }

    @Test
    public void aChangeIsReportedOnlyAfterConfirmationsAndTheMargin() {
        NetworkQualityMonitor monitor = NetworkQualityMonitor.getInstance();
        List<NetworkQuality> heard = new ArrayList<>();
        monitor.addListener(heard::add);

        // Neither a zero-duration sample nor a 2 kbps sample may move the quality off UNKNOWN.
        monitor.updateSpeed(1000, 0);
        monitor.updateSpeed(2, 8);
        assertEquals(NetworkQuality.UNKNOWN, monitor.getCurrentQuality());

        // Five 1000 kbps samples report nothing; the sixth makes GOOD heard.
        feed(monitor, 5, 1000);
        assertEquals(List.of(), heard);
        feed(monitor, 1, 1000);
        assertEquals(List.of(NetworkQuality.GOOD), heard);

        // EXCELLENT starts at 2000, but GOOD is left upwards only above 2500.
        feed(monitor, 60, 2300);
        assertEquals(NetworkQuality.EXCELLENT, monitor.getCurrentQuality());
        assertEquals(List.of(NetworkQuality.GOOD), heard);

        feed(monitor, 60, 5000);
        assertEquals(List.of(NetworkQuality.GOOD, NetworkQuality.EXCELLENT), heard);
    }

    @Test
    public void exponentialAverageWarmsUpThenKeepsAGeometricMean() {
        ExponentialAverage average = new ExponentialAverage(0.05d);
        average.update(100);
        assertEquals(100, average.getSmoothedValue(), 1e-9);
        // The second sample's old value weighs 0.95 * 1 / 2 = 0.475.
        average.update(400);
        // Worked: 100^0.475 × 400^0.525 = 100 × 2^1.05 ≈ 207.05, which is below the weighted
        // arithmetic mean of 257.5.
        assertEquals(Math.exp(0.475 * Math.log(100) + 0.525 * Math.log(400)), average.getSmoothedValue(), 1e-9);

        ExponentialAverage steady = new ExponentialAverage(0.05d);
        for (int i = 0; i < 21; i++) {
            steady.update(100);
        }
        // After the 20 warm-up samples the old value weighs 0.95.
        steady.update(200);
        // Worked: 100^0.95 × 200^0.05 = 100 × 2^0.05 ≈ 103.53.
        assertEquals(100 * Math.pow(2, 0.05), steady.getSmoothedValue(), 1e-9);
    }
}
