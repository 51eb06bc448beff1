// Stand-in for the mediation ad SDK (no ad network here): the request parameters of a load, which
// this stand-in does not need.
package com.bytedance.msdk.api;

public class AdSlot {

    /**
     * The setters ignore their values and build returns an empty slot; the SDK's builder keeps the
     * values.
     */
    public static class Builder {
        public Builder setSupportDeepLink(boolean supportDeepLink) { return this; }
        public Builder setImageAdSize(int width, int height) { return this; }
        public Builder setBannerSize(int bannerSize) { return this; }
        public Builder setAdStyleType(int adStyleType) { return this; }
        public Builder setRewardName(String rewardName) { return this; }
        public Builder setRewardAmount(int rewardAmount) { return this; }
        public Builder setUserID(String userId) { return this; }
        public Builder setMediaExtra(String mediaExtra) { return this; }
        public Builder setOrientation(int orientation) { return this; }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}
