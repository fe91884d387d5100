// Stand-in for AMap's railway station of a railway leg.
package com.amap.api.services.route;

public class RailwayStationItem {
    private final String name;

    public RailwayStationItem(String name) {
        this.name = name;
    }

    public String getName() { return name; }
}
