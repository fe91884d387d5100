// Stand-in for AMap's route overlay: a route's line on an AMap; traffic colours, transparency and z-index are not drawn.
package com.amap.api.navi.view;

import android.content.Context;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.navi.model.AMapNaviPath;

public class RouteOverLay {
    private final AMap map;
    private Polyline line;

    public RouteOverLay(AMap map, AMapNaviPath path, Context context) {
        this.map = map;
    }

    public void addToMap() {
        if (isOnMap()) {
            return;
        }
        // The path and context are ignored, so this line has no points, unlike AMap's overlay,
        // which draws the route.
        line = map.addPolyline(new PolylineOptions());
    }

    public void removeFromMap() {
        if (line != null) {
            line.remove();
            line = null;
        }
    }

    /** False once removed or once the map was cleared. */
    public boolean isOnMap() {
        return line != null && map.getPolylines().contains(line);
    }

    public void setTrafficLine(boolean enabled) { }
    public void setTransparency(float transparency) { }
    public void setZindex(int zindex) { }
}
