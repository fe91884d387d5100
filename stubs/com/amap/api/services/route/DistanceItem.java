// Stand-in for AMap's distance item: the distance from one origin to the destination.
package com.amap.api.services.route;

public class DistanceItem {
    /**
     * Only distance is kept, unlike AMap's item, which also gives duration.
     */
    private final float distance;

    public DistanceItem(float distance) {
        this.distance = distance;
    }

    /** Metres. */
    public float getDistance() { return distance; }
}
