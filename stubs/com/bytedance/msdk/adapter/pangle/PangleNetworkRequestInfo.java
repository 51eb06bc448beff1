// Stand-in for the mediation ad SDK (no ad network here): the ad network's ids for a splash request.
package com.bytedance.msdk.adapter.pangle;

public class PangleNetworkRequestInfo {
    /**
     * Both ids are dropped here.
     */
    public PangleNetworkRequestInfo(String appId, String adUnitId) {
    }
}
