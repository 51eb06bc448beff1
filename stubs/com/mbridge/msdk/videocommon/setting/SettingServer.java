// Stand-in for the ad network's setting server (not rebuilt here): it answers a unit setting
// request on the main thread, with a setting made from the unit id, or a failure for an empty one.
package com.mbridge.msdk.videocommon.setting;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import org.json.JSONObject;

public class SettingServer {

    public static void requestUnitSetting(String unitId, SettingRequestListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(unitId)) {
                listener.onFailure("no unit id");
            } else {
                listener.onSuccess("{\"unitId\":" + JSONObject.quote(unitId) + "}");
            }
        });
    }
}
