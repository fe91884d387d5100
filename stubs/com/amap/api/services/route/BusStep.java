// Stand-in for AMap's bus route step: the bus lines that serve it, or a railway leg.
package com.amap.api.services.route;

import java.util.List;

public class BusStep {
    private final List<RouteBusLineItem> busLines;
    private final RouteRailwayItem railway;

    public BusStep(List<RouteBusLineItem> busLines, RouteRailwayItem railway) {
        this.busLines = busLines;
        this.railway = railway;
    }

    public List<RouteBusLineItem> getBusLines() { return busLines; }
    /** Null when the step is no railway leg. */
    public RouteRailwayItem getRailway() { return railway; }
}
