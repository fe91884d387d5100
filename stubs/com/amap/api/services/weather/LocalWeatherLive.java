// Stand-in for AMap's live weather of a city.
package com.amap.api.services.weather;

public class LocalWeatherLive {
    private final String city;
    private final String weather;
    private final String temperature;
    private final String humidity;
    private final String reportTime;

    public LocalWeatherLive(String city, String weather, String temperature, String humidity, String reportTime) {
        this.city = city;
        this.weather = weather;
        this.temperature = temperature;
        this.humidity = humidity;
        this.reportTime = reportTime;
    }

    public String getCity() { return city; }
    public String getWeather() { return weather; }
    /** Degrees Celsius. */
    public String getTemperature() { return temperature; }
    public String getHumidity() { return humidity; }
    public String getReportTime() { return reportTime; }
}
