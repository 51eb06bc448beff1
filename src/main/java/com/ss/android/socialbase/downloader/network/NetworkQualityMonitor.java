/*
 * Turns transfer amounts and durations into bandwidth samples, smooths them with a geometric
 * moving average and maps the result to a quality level. A new level becomes the reported one only
 * after it stays current for several samples and the average has left the old level's range by a
 * margin; listeners are then told the new level. One shared instance is reached through
 * getInstance, and sampling, level reads and listener registration synchronize on it.
 */
package com.ss.android.socialbase.downloader.network;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public class NetworkQualityMonitor {

    private static final String TAG = "i";

    /**
     * A factor of 0.05 gives 20 warm-up samples before the fixed weighting applies.
     */
    private final ExponentialAverage bandwidthAverage = new ExponentialAverage(0.05d);

    /**
     * True while a candidate level that differs from the reported one is being confirmed.
     */
    private volatile boolean awaitingConfirmation = false;

    private int confirmationCount;

    private final AtomicReference<NetworkQuality> reportedQuality = new AtomicReference<>(NetworkQuality.UNKNOWN);

    private final ArrayList<NetworkQualityListener> listeners = new ArrayList<>();

    /**
     * Candidate level, set when confirmation starts and read only while awaitingConfirmation is
     * true.
     */
    private AtomicReference<NetworkQuality> pendingQuality;

    private static class SingletonHolder {
        public static final NetworkQualityMonitor INSTANCE = new NetworkQualityMonitor();
    }

    public interface NetworkQualityListener {
        void onQualityChanged(NetworkQuality networkQuality);
    }

    private NetworkQualityMonitor() {
    }

    /**
     * The listener hears each confirmed change of the reported quality.
     */
    public synchronized void addListener(NetworkQualityListener listener) {
        this.listeners.add(listener);
    }

    public static NetworkQualityMonitor getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public synchronized void updateSpeed(long amount, long duration) {
        // Scales amount per unit of duration by 8, so 1000 over 10 gives 800, which maps to GOOD;
        // as a double division a zero duration gives infinity or NaN instead of throwing, and the
        // check below then drops it.
        double bandwidth = 8.0d * ((double) amount / duration);
        if (duration != 0) {
            // Samples under 3 never reach the average.
            if (bandwidth >= 3.0d) {
                try {
                    this.bandwidthAverage.update(bandwidth);
                    NetworkQuality currentQuality = getCurrentQuality();
                    if (this.awaitingConfirmation) {
                        // If the current level drifts from the candidate, confirmation stops, and
                        // the next sample that differs from the reported level starts a new
                        // candidate.
                        this.confirmationCount++;
                        if (currentQuality != this.pendingQuality.get()) {
                            this.awaitingConfirmation = false;
                            this.confirmationCount = 1;
                        }
                        // The count starts at 0, so the first switch needs five confirming samples
                        // after the one that set the candidate; each reset leaves it at 1, so
                        // later switches need four. While the margin is not met, the count keeps
                        // rising and the candidate stays pending.
                        if (this.confirmationCount < 5 || !shouldSwitchQuality()) {
                            return;
                        }
                        this.awaitingConfirmation = false;
                        this.confirmationCount = 1;
                        this.reportedQuality.set(this.pendingQuality.get());
                        notifyListeners();
                    } else if (this.reportedQuality.get() != currentQuality) {
                        this.awaitingConfirmation = true;
                        this.pendingQuality = new AtomicReference<>(currentQuality);
                    }
                } catch (Throwable ignored) {
                }
            }
        }
    }

    /**
     * Switches only when the average leaves the reported quality's range by a margin
     * (25% above the upper bound or 20% below the lower bound).
     */
    private boolean shouldSwitchQuality() {
        if (this.bandwidthAverage == null) {
            return false;
        }
        try {
            // Defaults are overwritten per level: MODERATE keeps the upper 550 and sets the lower
            // bound to 150, and EXCELLENT keeps the lower 2000.
            double lowerBound = 2000.0d;
            double upperBound = 550.0d;
            switch (this.reportedQuality.get()) {
                case POOR:
                    lowerBound = 0.0d;
                    upperBound = 150.0d;
                    break;
                case MODERATE:
                    lowerBound = 150.0d;
                    break;
                case GOOD:
                    lowerBound = 550.0d;
                    upperBound = 2000.0d;
                    break;
                case EXCELLENT:
                    upperBound = Float.MAX_VALUE;
                    break;
                default:
                    // Any other level, such as the initial UNKNOWN, accepts the confirmed
                    // candidate at once.
                    return true;
            }
            double smoothedValue = this.bandwidthAverage.getSmoothedValue();
            // With GOOD reported (550 to 2000), an average of 2600 exceeds 2500 and switches but
            // 2300 does not; 430 is below 440 and switches.
            if (smoothedValue > upperBound) {
                if (smoothedValue > upperBound * 1.25d) {
                    return true;
                }
            } else if (smoothedValue < lowerBound * 0.8d) {
                return true;
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return false;
    }

    public synchronized NetworkQuality getCurrentQuality() {
        if (this.bandwidthAverage == null) {
            return NetworkQuality.UNKNOWN;
        }
        try {
            return mapQuality(this.bandwidthAverage.getSmoothedValue());
        } catch (Throwable th) {
            th.printStackTrace();
            return NetworkQuality.UNKNOWN;
        }
    }

    private NetworkQuality mapQuality(double bandwidth) {
        // Thresholds include their lower end: 150 maps to MODERATE and 2000 to EXCELLENT.
        if (bandwidth < 0.0d) {
            return NetworkQuality.UNKNOWN;
        }
        if (bandwidth < 150.0d) {
            return NetworkQuality.POOR;
        }
        if (bandwidth < 550.0d) {
            return NetworkQuality.MODERATE;
        }
        if (bandwidth < 2000.0d) {
            return NetworkQuality.GOOD;
        }
        return NetworkQuality.EXCELLENT;
    }

    private void notifyListeners() {
        try {
            // Only updateSpeed calls this, so listeners run on the sampling thread while the
            // monitor's lock is held; a throwing listener stops the ones after it from being
            // called.
            int size = this.listeners.size();
            for (int i = 0; i < size; i++) {
                this.listeners.get(i).onQualityChanged(this.reportedQuality.get());
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
