// Stand-in for AMap's one-day weather forecast.
package com.amap.api.services.weather;

/**
 * Six fields only; AMap's class also gives day and night wind direction and power.
 */
public class LocalDayWeatherForecast {
    private final String date;
    private final String week;
    private final String dayWeather;
    private final String nightWeather;
    private final String dayTemp;
    private final String nightTemp;

    public LocalDayWeatherForecast(String date, String week, String dayWeather, String nightWeather, String dayTemp,
                                   String nightTemp) {
        this.date = date;
        this.week = week;
        this.dayWeather = dayWeather;
        this.nightWeather = nightWeather;
        this.dayTemp = dayTemp;
        this.nightTemp = nightTemp;
    }

    public String getDate() { return date; }
    public String getWeek() { return week; }
    public String getDayWeather() { return dayWeather; }
    public String getNightWeather() { return nightWeather; }
    public String getDayTemp() { return dayTemp; }
    public String getNightTemp() { return nightTemp; }
}
