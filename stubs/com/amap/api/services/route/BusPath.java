// Stand-in for AMap's bus route: its steps, distance, duration and walking distance.
package com.amap.api.services.route;

import java.util.List;

public class BusPath {
    private final List<BusStep> steps;
    private final float distance;
    private final long duration;
    private final float walkDistance;

    /** distance and walkDistance in metres, duration in seconds. */
    public BusPath(List<BusStep> steps, float distance, long duration, float walkDistance) {
        this.steps = steps;
        this.distance = distance;
        this.duration = duration;
        this.walkDistance = walkDistance;
    }

    public List<BusStep> getSteps() { return steps; }
    public float getDistance() { return distance; }
    public long getDuration() { return duration; }
    public float getWalkDistance() { return walkDistance; }
}
