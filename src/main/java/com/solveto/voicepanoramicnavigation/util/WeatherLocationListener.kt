/*
 * Handles each AMap location update. A fix with error code 0 is published to the manager's
 * location LiveData and starts an asynchronous weather search for its city, and the search results
 * go to the manager's weatherSearchListener. A failed or null update sets the LiveData to null and
 * starts no search.
 */
package com.solveto.voicepanoramicnavigation.util

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.amap.api.services.weather.WeatherSearch
import com.amap.api.services.weather.WeatherSearchQuery
import logging.DebugLog

/**
 * @ClassName: WeatherLocationListener
 * @description: 高德地图天气和定位接口
 */
class WeatherLocationListener(val manager: LocationWeatherManager) :
    AMapLocationListener {
    override fun onLocationChanged(location: AMapLocation?) {
        DebugLog.logger.debug("AMapLocationListener: $location")
        // 定位成功回调信息，设置相关消息
        if (location != null) {
            if (location.errorCode == 0) {
                manager.locationLiveData.value = location
                // The city is read back from the LiveData value assigned on the line above, so it
                // belongs to this fix.
                val city: String? = manager.locationLiveData.value?.city
                val query = WeatherSearchQuery(city, 1)
                // A new WeatherSearch is built for every successful fix, using the manager's
                // lazily held application.
                val weatherSearch: WeatherSearch =
                    WeatherSearch(manager.applicationLazy.value)
                weatherSearch.setOnWeatherSearchListener(manager.weatherSearchListener)
                weatherSearch.query = query
                //异步搜索接口
                weatherSearch.searchWeatherAsyn()
            } else {
                // 定位失败
                manager.locationLiveData.value = null
            }
        } else {
            manager.locationLiveData.value = null
        }
    }
}
