// Replacement for AMap's distance search: the great-circle distance from each origin to the destination.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.ServiceData;
import java.util.ArrayList;
import java.util.List;

/** Every query type is answered with the straight-line distance; code 1000, or 1901 without origins or destination. */
public class DistanceSearch {
    public static final int TYPE_DISTANCE = 0;

    public interface OnDistanceSearchListener {
        void onDistanceSearched(DistanceResult result, int code);
    }

    public static class DistanceQuery {
        private List<LatLonPoint> origins = new ArrayList<>();
        private LatLonPoint destination;
        private int type = TYPE_DISTANCE;

        public List<LatLonPoint> getOrigins() { return origins; }
        public void setOrigins(List<LatLonPoint> origins) { this.origins = origins; }
        public LatLonPoint getDestination() { return destination; }
        public void setDestination(LatLonPoint destination) { this.destination = destination; }
        public int getType() { return type; }
        public void setType(int type) { this.type = type; }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnDistanceSearchListener listener;

    /**
     * The context is ignored here, unlike in AMap's class, which uses it to send the query to its
     * web service.
     */
    public DistanceSearch(Context context) {
    }

    public void setDistanceSearchListener(OnDistanceSearchListener listener) {
        this.listener = listener;
    }

    public void calculateRouteDistanceAsyn(DistanceQuery query) {
        handler.post(() -> {
            if (listener == null) {
                return;
            }
            LatLonPoint to = query == null ? null : query.getDestination();
            if (to == null || query.getOrigins() == null || query.getOrigins().isEmpty()) {
                listener.onDistanceSearched(null, ServiceData.CODE_INVALID_PARAMETER);
                return;
            }
            List<DistanceItem> items = new ArrayList<>();
            for (LatLonPoint from : query.getOrigins()) {
                items.add(new DistanceItem(AMapUtils.calculateLineDistance(
                        new LatLng(from.getLatitude(), from.getLongitude()),
                        new LatLng(to.getLatitude(), to.getLongitude()))));
            }
            listener.onDistanceSearched(new DistanceResult(items), ServiceData.CODE_SUCCESS);
        });
    }
}
