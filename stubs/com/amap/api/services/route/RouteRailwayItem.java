// Stand-in for AMap's railway leg of a route step: the train and its departure and arrival stations.
package com.amap.api.services.route;

public class RouteRailwayItem {
    private final String trip;
    private final RailwayStationItem departurestop;
    private final RailwayStationItem arrivalstop;

    public RouteRailwayItem(String trip, RailwayStationItem departurestop, RailwayStationItem arrivalstop) {
        this.trip = trip;
        this.departurestop = departurestop;
        this.arrivalstop = arrivalstop;
    }

    public String getTrip() { return trip; }
    public RailwayStationItem getDeparturestop() { return departurestop; }
    public RailwayStationItem getArrivalstop() { return arrivalstop; }
}
