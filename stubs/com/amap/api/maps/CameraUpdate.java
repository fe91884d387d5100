// Stand-in for AMap's camera update: a new target and, if given, a new zoom.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public final class CameraUpdate {
    private final LatLng target;
    private final float zoom;

    /** A NaN zoom keeps the current zoom. */
    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    CameraPosition applyTo(CameraPosition current, float minZoom, float maxZoom) {
        float z = Float.isNaN(zoom) ? current.zoom : zoom;
        return new CameraPosition(target, Math.max(minZoom, Math.min(maxZoom, z)));
    }
}
