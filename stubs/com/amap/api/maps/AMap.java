// Stand-in for AMap's map: keeps UI settings, my-location state, zoom limit, markers, lines and the camera.
package com.amap.api.maps;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The camera starts over Beijing at zoom 10. A camera move that changes the camera calls the camera-change
 * listener on the main looper. Enabling my location locates once (from the location client's settings) and,
 * unless the style type is {@link MyLocationStyle#LOCATION_TYPE_SHOW}, moves the camera there.
 */
public class AMap {
    public static final float MAX_ZOOM = 20f;

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private boolean myLocationEnabled;
    private AMapLocationClient locator;
    private float minZoomLevel = 3f;
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10f);
    private OnCameraChangeListener cameraListener;

    AMap(Context context) {
        this.context = context;
    }

    public UiSettings getUiSettings() { return uiSettings; }
    /** A renderer stand-in has no content approval number of its own. */
    public String getMapContentApprovalNumber() { return ""; }
    public MyLocationStyle getMyLocationStyle() { return myLocationStyle; }
    public void setMyLocationStyle(MyLocationStyle style) { myLocationStyle = style; }
    public boolean isMyLocationEnabled() { return myLocationEnabled; }
    public float getMinZoomLevel() { return minZoomLevel; }
    public void setMinZoomLevel(float zoom) { minZoomLevel = zoom; }
    public List<Marker> getMarkers() { return Collections.unmodifiableList(markers); }
    public List<Polyline> getPolylines() { return Collections.unmodifiableList(polylines); }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListener = listener;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        if (!enabled) {
            if (locator != null) {
                locator.stopLocation();
            }
            return;
        }
        if (locator == null) {
            locator = new AMapLocationClient(context);
            locator.setLocationListener(fix -> {
                locator.stopLocation();
                if (!myLocationEnabled || fix.getErrorCode() != 0) {
                    return;
                }
                if (myLocationStyle.getMyLocationType() != MyLocationStyle.LOCATION_TYPE_SHOW) {
                    moveCamera(new CameraUpdate(new LatLng(fix.getLatitude(), fix.getLongitude()), Float.NaN));
                }
            });
        }
        locator.startLocation();
    }

    public void moveCamera(CameraUpdate update) {
        CameraPosition next = update.applyTo(camera, minZoomLevel, MAX_ZOOM);
        if (next.equals(camera)) {
            return;
        }
        camera = next;
        // Fires once per move. The real map calls onCameraChange repeatedly while the camera
        // moves, then onCameraChangeFinish.
        handler.post(() -> {
            if (cameraListener != null) {
                cameraListener.onCameraChange(next);
                cameraListener.onCameraChangeFinish(next);
            }
        });
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline line = new Polyline(polylines);
        polylines.add(line);
        return line;
    }

    /** Removes every marker and line. */
    public void clear() {
        markers.clear();
        polylines.clear();
    }
}
