// Stand-in for the mediation ad SDK (no ad network here): told when the mediation config has arrived.
package com.bytedance.msdk.api;

public interface TTSettingConfigCallback {
    void configLoad();
}
