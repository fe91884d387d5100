// Stand-in for AMap's navigator: a route engine that computes drive, ride and walk routes between the given points.
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A route runs through its points (drive alternatives add a detour point after the start); its length is the
 * great-circle length times {@link #ROAD_FACTOR}, its time the length over the mode's speed; drive routes get
 * a camera every {@link #CAMERA_SPACING_M} metres. Results reach the listeners on the main looper. One
 * instance per application.
 */
public class AMapNavi {
    public static final double ROAD_FACTOR = 1.3;
    public static final double DRIVE_SPEED_MPS = 10.0;
    public static final double RIDE_SPEED_MPS = 4.0;
    public static final double WALK_SPEED_MPS = 1.2;
    public static final int CAMERA_SPACING_M = 2000;
    /** Sideways offsets of the detour point, as fractions of the first leg, one drive route each. */
    private static final double[] DRIVE_DETOURS = {0.0, 0.25, -0.4};

    private static AMapNavi instance;
    private static Context instanceApp;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new ArrayList<>();
    private final HashMap<Integer, AMapNaviPath> naviPaths = new HashMap<>();
    private int nextRouteId = 1;
    private int selectedRouteId = -1;
    private int naviType;

    public static synchronized AMapNavi getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instanceApp != app) {
            instance = new AMapNavi();
            instanceApp = app;
        }
        return instance;
    }

    public void addAMapNaviListener(AMapNaviListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    /** Uses the first start and end; the strategy is not used. */
    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints,
                                       int strategy) {
        NaviLatLng start = from == null || from.isEmpty() ? null : from.get(0);
        NaviLatLng end = to == null || to.isEmpty() ? null : to.get(0);
        List<List<NaviLatLng>> routes = new ArrayList<>();
        if (start != null && end != null) {
            List<NaviLatLng> base = new ArrayList<>();
            base.add(start);
            if (wayPoints != null) {
                base.addAll(wayPoints);
            }
            base.add(end);
            for (double detour : DRIVE_DETOURS) {
                List<NaviLatLng> points = new ArrayList<>(base);
                if (detour != 0.0) {
                    points.add(1, offsetMidpoint(base.get(0), base.get(1), detour));
                }
                routes.add(points);
            }
        }
        return calculate(start, end, routes, DRIVE_SPEED_MPS, true);
    }

    public boolean calculateRideRoute(NaviLatLng from, NaviLatLng to) {
        return calculate(from, to, single(from, to), RIDE_SPEED_MPS, false);
    }

    public boolean calculateWalkRoute(NaviLatLng from, NaviLatLng to) {
        return calculate(from, to, single(from, to), WALK_SPEED_MPS, false);
    }

    /** The routes of the last calculation, keyed by route id. */
    public HashMap<Integer, AMapNaviPath> getNaviPaths() {
        return naviPaths;
    }

    /** The selected route, or null. */
    public AMapNaviPath getNaviPath() {
        return naviPaths.get(selectedRouteId);
    }

    public boolean selectRouteId(int routeId) {
        if (!naviPaths.containsKey(routeId)) {
            return false;
        }
        selectedRouteId = routeId;
        return true;
    }

    /** The navigation view is not drawn: the travel view flag is not kept. */
    public void setIsNaviTravelView(boolean travelView) { }

    /** Starts navigating the selected route (the first one if none is selected); false without routes. */
    public boolean startNavi(int type) {
        if (naviPaths.isEmpty()) {
            return false;
        }
        if (!naviPaths.containsKey(selectedRouteId)) {
            selectedRouteId = naviPaths.keySet().stream().min(Integer::compare).get();
        }
        naviType = type;
        // Only onStartNavi is sent. The real navigator then reports location, guidance and
        // arrival.
        handler.post(() -> {
            for (AMapNaviListener l : new ArrayList<>(listeners)) {
                l.onStartNavi(type);
            }
        });
        return true;
    }

    /** The type given to the last successful startNavi, 0 before. */
    public int getNaviType() { return naviType; }

    private static List<List<NaviLatLng>> single(NaviLatLng from, NaviLatLng to) {
        List<List<NaviLatLng>> routes = new ArrayList<>();
        List<NaviLatLng> points = new ArrayList<>();
        points.add(from);
        points.add(to);
        routes.add(points);
        return routes;
    }

    private static NaviLatLng offsetMidpoint(NaviLatLng a, NaviLatLng b, double fraction) {
        double dLat = b.getLatitude() - a.getLatitude();
        double dLon = b.getLongitude() - a.getLongitude();
        return new NaviLatLng((a.getLatitude() + b.getLatitude()) / 2 - fraction * dLon,
                (a.getLongitude() + b.getLongitude()) / 2 + fraction * dLat);
    }

    private boolean calculate(NaviLatLng start, NaviLatLng end, List<List<NaviLatLng>> routes, double speed,
                              boolean cameras) {
        naviPaths.clear();
        selectedRouteId = -1;
        AMapCalcRouteResult result;
        if (start == null || end == null || start.equals(end)) {
            result = new AMapCalcRouteResult(1, start == null || end == null ? "缺少起点或终点" : "起点与终点相同", new int[0]);
        } else {
            int[] ids = new int[routes.size()];
            for (int i = 0; i < ids.length; i++) {
                ids[i] = nextRouteId++;
                naviPaths.put(ids[i], path(routes.get(i), speed, cameras));
            }
            result = new AMapCalcRouteResult(0, "", ids);
        }
        handler.post(() -> {
            for (AMapNaviListener l : new ArrayList<>(listeners)) {
                if (result.getErrorCode() == 0) {
                    l.onCalculateRouteSuccess(result);
                } else {
                    l.onCalculateRouteFailure(result);
                }
            }
        });
        return result.getErrorCode() == 0;
    }

    private static AMapNaviPath path(List<NaviLatLng> points, double speed, boolean cameras) {
        double straight = 0;
        for (int i = 1; i < points.size(); i++) {
            NaviLatLng a = points.get(i - 1);
            NaviLatLng b = points.get(i);
            straight += AMapUtils.calculateLineDistance(new LatLng(a.getLatitude(), a.getLongitude()),
                    new LatLng(b.getLatitude(), b.getLongitude()));
        }
        int length = (int) Math.round(straight * ROAD_FACTOR);
        List<AMapNaviCameraInfo> cameraList = new ArrayList<>();
        for (int d = CAMERA_SPACING_M; cameras && d < length; d += CAMERA_SPACING_M) {
            cameraList.add(new AMapNaviCameraInfo());
        }
        return new AMapNaviPath(length, (int) Math.round(length / speed), cameraList);
    }
}
