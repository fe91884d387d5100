// Stand-in for AMap's computed route: its length, time and traffic cameras.
package com.amap.api.navi.model;

import java.util.List;

public class AMapNaviPath {
    private final int allLength;
    private final int allTime;
    private final List<AMapNaviCameraInfo> allCameras;

    public AMapNaviPath(int allLength, int allTime, List<AMapNaviCameraInfo> allCameras) {
        this.allLength = allLength;
        this.allTime = allTime;
        this.allCameras = allCameras;
    }

    /** Metres. */
    public int getAllLength() { return allLength; }
    /** Seconds. */
    public int getAllTime() { return allTime; }
    public List<AMapNaviCameraInfo> getAllCameras() { return allCameras; }
}
