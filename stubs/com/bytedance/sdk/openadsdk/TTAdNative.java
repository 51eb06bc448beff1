// Stand-in for the ad network SDK's TTAdNative type, which is only declared, never used.
package com.bytedance.sdk.openadsdk;

public interface TTAdNative {
}
