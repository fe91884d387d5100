// Stand-in for AMap's distance item: the distance from one origin to the destination.
package com.amap.api.services.route;

public class DistanceItem {
    private final int originId;
    private final float distance;

    public DistanceItem(int originId, float distance) {
        this.originId = originId;
        this.distance = distance;
    }

    /** 1-based index of the origin in the query. */
    public int getOriginId() { return originId; }
    /** Metres. */
    public float getDistance() { return distance; }
}
