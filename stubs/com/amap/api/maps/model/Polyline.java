// Stand-in for AMap's polyline: a line on an AMap until it is removed or the map is cleared.
package com.amap.api.maps.model;

import java.util.Collection;

public class Polyline {
    private final Collection<Polyline> onMap;

    /** onMap is the map's collection of lines, which holds this one while it is drawn. */
    public Polyline(Collection<Polyline> onMap) {
        this.onMap = onMap;
    }

    public void remove() {
        onMap.remove(this);
    }
}
