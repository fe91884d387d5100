/*
 * Turns AMap location callbacks into at most one Location result per request. The first non-null
 * callback is reported, then the shared flag is set and the shared client is stopped, so later
 * callbacks return early. A success code with an empty address and any error code both produce a
 * failed Location with zeroed coordinates and empty strings.
 */
package com.solveto.voicepanoramicnavigation.util

import logging.AppLog
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import kotlin.jvm.internal.Ref

/**
 * 高德一次性定位监听
 *
 * @param hasCompleted 标记此次定位请求是否已回调
 * @param listener 最终位置回调
 */
class OneShotLocationListener(
    private val hasCompleted: Ref.BooleanRef,
    private val listener: (Location) -> Unit,
) : AMapLocationListener {

    override fun onLocationChanged(location: AMapLocation?) {
        // Null callbacks are ignored and do not use up the one-shot flag.
        location ?: return

        // 已处理过就不再继续
        if (hasCompleted.element) {
            return
        }

        if (location.errorCode == 0) {
            // A success code alone is not enough; an empty address is also reported as a failure.
            if (location.address.isEmpty()) {

                AppLog.log("getLocation111")
                listener.invoke(
                    Location(
                        isSucceed = false,
                        longitude = 0.0,
                        latitude = 0.0,
                        address = "",
                        country = "",
                        province = "",
                        city = "",
                        district = ""
                    )
                )
            } else {
                AppLog.log("getLocation222")

                // 定位成功
                listener.invoke(
                    Location(
                        isSucceed = true,
                        latitude = location.latitude,
                        longitude = location.longitude,
                        address = location.address,
                        country = location.country,
                        province = location.province,
                        city = location.city,
                        district = location.district
                    )
                )
            }
        } else {
            // 定位失败
            AppLog.log("location Error, ErrCode:${location.errorCode}, errInfo:${location.errorInfo}")
            // The error code and info are only logged; the Location carries no error details.
            listener.invoke(
                Location(
                    isSucceed = false,
                    longitude = 0.0,
                    latitude = 0.0,
                    address = "",
                    country = "",
                    province = "",
                    city = "",
                    district = ""
                )
            )
        }

        // 标记完成并停止定位
        hasCompleted.element = true
        // Stops the client held by LocationRequester, which is the client this listener is
        // attached to when LocationRequester creates it.
        LocationRequester.clientLazy.value.stopLocation()
    }
}
