// Replacement for AMap's POI keyword search: searches the places in pois.json of the data directory.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.core.ServiceData;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A place matches when its name or type contains the keyword (and its type the category, if one is given),
 * and, with the city limit, when it lies in the query's city. Matches are sorted by distance from the
 * query's location when distance sort is on, then cut to page pageNum (from 1) of pageSize. The listener gets
 * the page with code 1000 on the main looper, or null with code 1901 when keyword or city is empty.
 */
public class PoiSearchV2 {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResultV2 result, int code);

        void onPoiItemSearched(PoiItemV2 item, int code);
    }

    public static class Query {
        private final String keyword;
        private final String category;
        private final String city;
        private LatLonPoint location;
        private int pageSize = 20;
        private int pageNum = 1;
        private boolean distanceSort = true;
        private boolean cityLimit;

        public Query(String keyword, String category, String city) {
            this.keyword = keyword;
            this.category = category;
            this.city = city;
        }

        public String getQueryString() { return keyword; }
        public String getCategory() { return category; }
        public String getCity() { return city; }
        public LatLonPoint getLocation() { return location; }
        public void setLocation(LatLonPoint location) { this.location = location; }
        public int getPageSize() { return pageSize; }
        public void setPageSize(int pageSize) { this.pageSize = pageSize; }
        public int getPageNum() { return pageNum; }
        public void setPageNum(int pageNum) { this.pageNum = pageNum; }
        public boolean isDistanceSort() { return distanceSort; }
        public void setDistanceSort(boolean distanceSort) { this.distanceSort = distanceSort; }
        /** Not kept: every result carries the same fields. */
        public void setSpecial(boolean special) { }
        public boolean getCityLimit() { return cityLimit; }
        public void setCityLimit(boolean cityLimit) { this.cityLimit = cityLimit; }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearchV2(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        Query q = query;
        // The search, file read included, runs on the main looper; AMap's class searches over the
        // network off the main thread.
        handler.post(() -> {
            if (listener == null) {
                return;
            }
            if (q == null || blank(q.getQueryString()) || blank(q.getCity())) {
                listener.onPoiSearched(null, ServiceData.CODE_INVALID_PARAMETER);
                return;
            }
            listener.onPoiSearched(new PoiResultV2(search(q)), ServiceData.CODE_SUCCESS);
        });
    }

    private static ArrayList<PoiItemV2> search(Query q) {
        JSONArray places = ServiceData.read("pois.json");
        List<PoiItemV2> found = new ArrayList<>();
        for (int i = 0; i < places.length(); i++) {
            JSONObject p = places.optJSONObject(i);
            String type = p.optString("type");
            boolean keywordHit = p.optString("name").contains(q.getQueryString()) || type.contains(q.getQueryString());
            if (keywordHit && (blank(q.getCategory()) || type.contains(q.getCategory()))
                    && (!q.getCityLimit() || ServiceData.sameCity(q.getCity(), p))) {
                found.add(new PoiItemV2(new LatLonPoint(p.optDouble("lat"), p.optDouble("lon")),
                        p.optString("name"), p.optString("address"), p.optString("province"), p.optString("city"),
                        p.optString("district")));
            }
        }
        LatLonPoint from = q.getLocation();
        if (q.isDistanceSort() && from != null) {
            LatLng origin = new LatLng(from.getLatitude(), from.getLongitude());
            found.sort(Comparator.comparingDouble(item -> AMapUtils.calculateLineDistance(origin,
                    new LatLng(item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude()))));
        }
        int size = Math.max(1, q.getPageSize());
        int start = Math.max(0, q.getPageNum() - 1) * size;
        return new ArrayList<>(found.subList(Math.min(start, found.size()), Math.min(start + size, found.size())));
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
