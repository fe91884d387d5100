// Stand-in for AMap's polyline options: a line to put on the map; nothing is drawn, so no points are kept.
package com.amap.api.maps.model;

public class PolylineOptions {
}
