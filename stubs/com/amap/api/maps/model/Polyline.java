// Stand-in for AMap's polyline: a line on an AMap until it is removed or the map is cleared.
package com.amap.api.maps.model;

import java.util.Collection;
import java.util.List;

public class Polyline {
    private final Collection<Polyline> onMap;
    private final List<LatLng> points;

    /** onMap is the map's collection of lines, which holds this one while it is drawn. */
    public Polyline(Collection<Polyline> onMap, List<LatLng> points) {
        this.onMap = onMap;
        this.points = points;
    }

    public List<LatLng> getPoints() { return points; }

    public void remove() {
        onMap.remove(this);
    }
}
