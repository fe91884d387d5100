// Stand-in for AMap's route overlay: a route's line on an AMap with its transparency and z-index.
package com.amap.api.navi.view;

import android.content.Context;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;
import java.util.ArrayList;
import java.util.List;

public class RouteOverLay {
    private final AMap map;
    private final AMapNaviPath path;
    private Polyline line;
    private boolean trafficLine = true;
    private float transparency = 1f;
    private int zindex;

    public RouteOverLay(AMap map, AMapNaviPath path, Context context) {
        this.map = map;
        this.path = path;
    }

    public void addToMap() {
        if (isOnMap()) {
            return;
        }
        List<LatLng> points = new ArrayList<>();
        for (NaviLatLng p : path.getCoordList()) {
            points.add(new LatLng(p.getLatitude(), p.getLongitude()));
        }
        line = map.addPolyline(new PolylineOptions().addAll(points));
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

    public boolean isTrafficLine() { return trafficLine; }
    public void setTrafficLine(boolean enabled) { trafficLine = enabled; }
    public float getTransparency() { return transparency; }
    public void setTransparency(float transparency) { this.transparency = transparency; }
    public int getZindex() { return zindex; }
    public void setZindex(int zindex) { this.zindex = zindex; }
}
