// Stand-in for AMap's weather forecast result.
package com.amap.api.services.weather;

/**
 * No query getter, unlike AMap's.
 */
public class LocalWeatherForecastResult {
    private final LocalWeatherForecast forecastResult;

    public LocalWeatherForecastResult(LocalWeatherForecast forecastResult) {
        this.forecastResult = forecastResult;
    }

    public LocalWeatherForecast getForecastResult() { return forecastResult; }
}
