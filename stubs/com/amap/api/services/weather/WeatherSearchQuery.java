// Stand-in for AMap's weather query: a city (name, city code or adcode) and live or forecast.
package com.amap.api.services.weather;

public class WeatherSearchQuery {
    /**
     * Only the forecast type is defined here; AMap also has WEATHER_TYPE_LIVE.
     */
    public static final int WEATHER_TYPE_FORECAST = 2;

    private final String city;
    private final int type;

    public WeatherSearchQuery(String city, int type) {
        this.city = city;
        this.type = type;
    }

    public String getCity() { return city; }
    public int getType() { return type; }
}
