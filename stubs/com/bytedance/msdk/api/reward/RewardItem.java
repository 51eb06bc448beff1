// Stand-in for the mediation ad SDK (no ad network here): the reward a verified video grants.
package com.bytedance.msdk.api.reward;

public interface RewardItem {
}
