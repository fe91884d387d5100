// Stand-in for AMap's computed route: its points, length, time and traffic cameras.
package com.amap.api.navi.model;

import java.util.List;

public class AMapNaviPath {
    private final List<NaviLatLng> coordList;
    private final int allLength;
    private final int allTime;
    private final List<AMapNaviCameraInfo> allCameras;

    public AMapNaviPath(List<NaviLatLng> coordList, int allLength, int allTime, List<AMapNaviCameraInfo> allCameras) {
        this.coordList = coordList;
        this.allLength = allLength;
        this.allTime = allTime;
        this.allCameras = allCameras;
    }

    public List<NaviLatLng> getCoordList() { return coordList; }
    /** Metres. */
    public int getAllLength() { return allLength; }
    /** Seconds. */
    public int getAllTime() { return allTime; }
    public List<AMapNaviCameraInfo> getAllCameras() { return allCameras; }
}
