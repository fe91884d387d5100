// Stand-in for AMap's my-location style: how the map follows the device position (interval, stroke and icon are not drawn).
package com.amap.api.maps.model;

public class MyLocationStyle {
    /** Shows the position without moving the camera. */
    public static final int LOCATION_TYPE_SHOW = 0;
    /** Locates once and moves the camera there. */
    public static final int LOCATION_TYPE_LOCATE = 1;

    private int myLocationType = LOCATION_TYPE_LOCATE;

    /**
     * Ignored here. The real style sets the time between locates.
     */
    public MyLocationStyle interval(long interval) {
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        this.myLocationType = type;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        return this;
    }

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        return this;
    }

    public int getMyLocationType() { return myLocationType; }
}
