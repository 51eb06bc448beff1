/*
 * A callback pair for a setting request: the setting text on success, a message on failure.
 */
package com.mbridge.msdk.videocommon.setting;

/**
 * Hears the answer to a setting request.
 */
public interface SettingRequestListener {
    void onSuccess(String setting);

    void onFailure(String message);
}
