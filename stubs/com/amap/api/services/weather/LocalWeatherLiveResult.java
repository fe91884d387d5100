// Stand-in for AMap's live weather result.
package com.amap.api.services.weather;

/**
 * No query getter, unlike AMap's.
 */
public class LocalWeatherLiveResult {
    private final LocalWeatherLive liveResult;

    public LocalWeatherLiveResult(LocalWeatherLive liveResult) {
        this.liveResult = liveResult;
    }

    public LocalWeatherLive getLiveResult() { return liveResult; }
}
