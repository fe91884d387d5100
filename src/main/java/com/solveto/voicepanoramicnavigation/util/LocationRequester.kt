/*
 * Keeps one shared AMap location client, created on first use, and starts a location run on it
 * with a fresh one-shot listener for each request.
 */
package com.solveto.voicepanoramicnavigation.util

import com.amap.api.location.AMapLocationClient
import com.solveto.voicepanoramicnavigation.app.MyApplication
import kotlin.jvm.internal.Ref

/**
 * 高德定位请求封装：
 * - 为“一次性定位”但会自动连续回调的问题加上开关，保证只回调一次
 */
object LocationRequester {

    /**
     * Created lazily; the stop call in the one-shot listener goes to this same client.
     */
    val clientLazy = lazy { AMapLocationClient(MyApplication.instance) }

    /**
     * 请求一次高德定位。
     * - 调用后只会回调一次：[listener]；后续再回调会被忽略。
     */
    fun requestLocation(
        listener: (Location) -> Unit,
    ) {
        // 为当前这次定位请求单独创建标志位
        val hasCompleted = Ref.BooleanRef().apply { element = false }

        clientLazy.value.apply {
            setLocationListener(OneShotLocationListener(hasCompleted, listener))
            startLocation()
        }
    }
}
