// Stand-in for AMap's bus line of a route step.
package com.amap.api.services.route;

public class RouteBusLineItem {
    private final String busLineName;

    public RouteBusLineItem(String busLineName) {
        this.busLineName = busLineName;
    }

    public String getBusLineName() { return busLineName; }
}
