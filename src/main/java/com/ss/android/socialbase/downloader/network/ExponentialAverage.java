/*
 * Keeps a running average of positive samples by averaging their logarithms, which makes it a
 * weighted geometric mean. Early updates give the newest sample a weight that shrinks as more
 * samples arrive; after the warm-up count the fixed smoothing factor applies.
 */
package com.ss.android.socialbase.downloader.network;

/**
 * Geometric exponential moving average. The first samples are weighted by the
 * number of samples seen so far until the warm-up count is reached.
 */
class ExponentialAverage {

    private final double smoothingFactor;

    private final int warmUpSamples;

    /**
     * Negative until the first update; NetworkQualityMonitor maps a negative average to UNKNOWN.
     */
    private double average = -1.0d;

    private int sampleCount;

    public ExponentialAverage(double smoothingFactor) {
        this.smoothingFactor = smoothingFactor;
        if (smoothingFactor == 0.0d) {
            this.warmUpSamples = Integer.MAX_VALUE;
        } else {
            this.warmUpSamples = (int) Math.ceil(1.0d / smoothingFactor);
        }
    }

    public void update(double sample) {
        double keepWeight = 1.0d - this.smoothingFactor;
        if (this.sampleCount > this.warmUpSamples) {
            this.average = Math.exp((keepWeight * Math.log(this.average)) + (this.smoothingFactor * Math.log(sample)));
        } else if (this.sampleCount > 0) {
            // With factor 0.05 and one prior sample, weight is 0.95 × 1 / 2 = 0.475, so the new
            // sample gets 0.525.
            double weight = keepWeight * this.sampleCount / (this.sampleCount + 1.0d);
            this.average = Math.exp((weight * Math.log(this.average)) + ((1.0d - weight) * Math.log(sample)));
        } else {
            this.average = sample;
        }
        this.sampleCount++;
    }

    public double getSmoothedValue() {
        return this.average;
    }
}
