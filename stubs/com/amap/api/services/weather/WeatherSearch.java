// Replacement for AMap's weather search: answers from weather.json of the data directory.
package com.amap.api.services.weather;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.amap.api.services.core.ServiceData;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A live query answers onWeatherLiveSearched, a forecast query onWeatherForecastSearched, on the main looper:
 * code 1000 with the city's entry, or a null result with code 1901 when the city is missing or not in the file.
 */
public class WeatherSearch {
    public interface OnWeatherSearchListener {
        void onWeatherLiveSearched(LocalWeatherLiveResult result, int code);

        void onWeatherForecastSearched(LocalWeatherForecastResult result, int code);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnWeatherSearchListener listener;
    private WeatherSearchQuery query;

    /**
     * The context is ignored here, unlike in AMap's class, which uses it to query its weather web
     * service.
     */
    public WeatherSearch(Context context) {
    }

    public void setOnWeatherSearchListener(OnWeatherSearchListener listener) {
        this.listener = listener;
    }

    public WeatherSearchQuery getQuery() { return query; }
    public void setQuery(WeatherSearchQuery query) { this.query = query; }

    public void searchWeatherAsyn() {
        WeatherSearchQuery q = query;
        handler.post(() -> {
            if (listener == null) {
                return;
            }
            JSONObject city = q == null ? null : find(q.getCity());
            int code = city == null ? ServiceData.CODE_INVALID_PARAMETER : ServiceData.CODE_SUCCESS;
            if (q != null && q.getType() == WeatherSearchQuery.WEATHER_TYPE_FORECAST) {
                listener.onWeatherForecastSearched(city == null ? null : forecast(city), code);
            } else {
                listener.onWeatherLiveSearched(city == null ? null : live(city), code);
            }
        });
    }

    private static JSONObject find(String city) {
        JSONArray cities = ServiceData.read("weather.json");
        for (int i = 0; i < cities.length(); i++) {
            if (ServiceData.sameCity(city, cities.optJSONObject(i))) {
                return cities.optJSONObject(i);
            }
        }
        return null;
    }

    private static LocalWeatherLiveResult live(JSONObject city) {
        JSONObject live = city.optJSONObject("live");
        return new LocalWeatherLiveResult(new LocalWeatherLive(live.optString("weather"),
                live.optString("temperature")));
    }

    private static LocalWeatherForecastResult forecast(JSONObject city) {
        JSONArray rows = city.optJSONArray("forecast");
        List<LocalDayWeatherForecast> days = new ArrayList<>();
        for (int i = 0; i < rows.length(); i++) {
            JSONObject d = rows.optJSONObject(i);
            days.add(new LocalDayWeatherForecast(d.optString("date"), d.optString("week"), d.optString("dayWeather"),
                    d.optString("nightWeather"), d.optString("dayTemp"), d.optString("nightTemp")));
        }
        return new LocalWeatherForecastResult(new LocalWeatherForecast(city.optString("city"), days));
    }
}
