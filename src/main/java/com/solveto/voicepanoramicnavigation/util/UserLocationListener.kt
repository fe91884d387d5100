/*
 * Reports AMap location callbacks as UserLocation values until the first success, which sets the
 * shared flag and stops the given client. Errors are reported every time and leave the client
 * running, so each repeated failure reaches the listener.
 */
package com.solveto.voicepanoramicnavigation.util

import logging.AppLog
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import com.solveto.voicepanoramicnavigation.app.MyApplication
import kotlin.jvm.internal.Ref

class UserLocationListener(
    private val hasLocation: Ref.BooleanRef,
    private val listener: (UserLocation) -> Unit,
    private val locationClient: AMapLocationClient
) : AMapLocationListener {

    override fun onLocationChanged(location: AMapLocation?) {
        // Null callbacks are skipped without notice.
        location ?: return

        // Once the flag is true, every later callback is dropped, whether it is a success or an
        // error.
        if (hasLocation.element) {
            return;
        }

        if (location.errorCode == 0) {
            AppLog.log("location succeed " + " " + location.toStr())
            // Publishes the city name to the app-wide view model before the listener runs.
            MyApplication.instance.appViewModel.cityName.setValue(location.city)
            listener.invoke(
                    UserLocation(
                    isSucceed = true,
                    latitude = location.latitude,
                    longitude = location.longitude,
                    addrStr = location.address,
                    country = location.country,
                    province = location.province,
                    city = location.city,
                    district = location.district,
                    aoiname = location.aoiName
                )
            )
            // Set only after the listener returns; if the listener throws, the flag stays false
            // and the client keeps running.
            hasLocation.element = true
            locationClient.stopLocation()

        } else {
            AppLog.log("location Error, ErrCode:${location.errorCode}, errInfo:${location.errorInfo}")
            // Failure values leave out aoiname, so it takes UserLocation's default.
            listener.invoke(
                UserLocation(
                    isSucceed = false,
                    longitude = 0.0,
                    latitude = 0.0,
                    addrStr = "",
                    country = "",
                    province = "",
                    city = "",
                    district = ""
                )
            )
        }
    }
}
