// Stand-in for AMap's map point of interest: the name of a place (coordinate and POI id are not kept).
package com.amap.api.maps.model;

public class Poi {
    private final String name;

    public Poi(String name, LatLng coordinate, String poiId) {
        this.name = name;
    }

    public String getName() { return name; }
}
