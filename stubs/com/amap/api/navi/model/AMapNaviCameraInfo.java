// Stand-in for AMap's traffic camera on a route: its distance from the route's start.
package com.amap.api.navi.model;

public class AMapNaviCameraInfo {
    private final int distanceFromStart;

    public AMapNaviCameraInfo(int distanceFromStart) {
        this.distanceFromStart = distanceFromStart;
    }

    /** Metres from the route's start. */
    public int getDistanceFromStart() { return distanceFromStart; }
}
