// Stand-in for AMap's distance search result: one item per origin.
package com.amap.api.services.route;

import java.util.List;

public class DistanceResult {
    private final List<DistanceItem> distanceResults;

    public DistanceResult(List<DistanceItem> distanceResults) {
        this.distanceResults = distanceResults;
    }

    public List<DistanceItem> getDistanceResults() { return distanceResults; }
}
