// Stand-in for AMap's location client: a device whose fix comes from the amap.location* system properties.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * {@link #startLocation()} reports one fix to the listener on the main looper. The fix is read then from
 * {@code amap.location} = "latitude,longitude" plus optional {@code amap.location.address}, {@code .country},
 * {@code .province}, {@code .city}, {@code .district}, {@code .cityCode}, {@code .aoiName}. With
 * {@code amap.location.error} = "code" or "code,text" set, or without {@code amap.location}, the fix is an
 * error fix (code 12 when nothing is set).
 */
public class AMapLocationClient {
    public static final int ERROR_NO_SETTING = 12;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable report = this::report;
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    /** Replaces the listener. */
    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * Reports one fix per start. By default the real client keeps locating at an interval until
     * stopped.
     */
    public void startLocation() {
        started = true;
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(report);
    }

    public boolean isStarted() {
        return started;
    }

    private void report() {
        if (started && listener != null) {
            listener.onLocationChanged(readFix());
        }
    }

    /** The fix the settings describe now. */
    public static AMapLocation readFix() {
        String error = System.getProperty("amap.location.error");
        if (error != null && !error.trim().isEmpty()) {
            String[] parts = error.split(",", 2);
            return new AMapLocation(Integer.parseInt(parts[0].trim()), parts.length > 1 ? parts[1].trim() : "");
        }
        String position = System.getProperty("amap.location");
        if (position == null || !position.contains(",")) {
            return new AMapLocation(ERROR_NO_SETTING, "no location: system property amap.location is not set");
        }
        String[] latLon = position.split(",");
        return new AMapLocation(Double.parseDouble(latLon[0].trim()), Double.parseDouble(latLon[1].trim()),
                part("address"), part("country"), part("province"), part("city"), part("district"),
                part("cityCode"), part("aoiName"));
    }

    private static String part(String name) {
        return System.getProperty("amap.location." + name, "");
    }
}
