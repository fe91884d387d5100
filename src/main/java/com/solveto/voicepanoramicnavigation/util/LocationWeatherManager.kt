/*
 * Keeps location and weather state together. Fine location permission is requested through the
 * ahzy permission helpers, while a slot for an AMap client and a LiveData hold location data. A
 * weather search listener stores forecast results in an observable map keyed by city. The
 * permission flow shows an explanation dialog when the permission is missing, then issues the
 * request in every case.
 */
package com.solveto.voicepanoramicnavigation.util

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.ahzy.common.AppEnvironment
import com.ahzy.permission.PermissionDescriptionDialogBuilder
import com.ahzy.permission.permissionDialog
import com.ahzy.permission.PermissionResultCallback
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.services.weather.LocalDayWeatherForecast
import com.amap.api.services.weather.LocalWeatherForecastResult
import com.amap.api.services.weather.LocalWeatherLiveResult
import com.amap.api.services.weather.WeatherSearch
import com.rainy.dialog.buildDialog
import logging.DebugLog
import org.koin.java.KoinJavaComponent
import permissions.PermissionChecker
import permissions.PermissionRequest
import permissions.PermissionUtils

class LocationWeatherManager {

    /**
     * The Application is resolved from Koin only when it is first read.
     */
    val applicationLazy = lazy { KoinJavaComponent.inject<Application>(Application::class.java).value }

    @SuppressLint("StaticFieldLeak")
    var locationClient: AMapLocationClient? = null

    val locationLiveData: MutableLiveData<AMapLocation> = MutableLiveData()

    /**
     * Shows the permission explanation dialog only while the permission is not yet granted, then
     * always issues the request. onDenied runs on denial and onGranted on grant.
     */
    fun requestPermissions(
        fragmentActivity: FragmentActivity,
        onDenied: () -> Unit,
        onGranted: () -> Unit
    ) {
        val permission = Manifest.permission.ACCESS_FINE_LOCATION
        val description = "定位权限说明：获取该权限仅用来获取您的位置信息"
        val permissionList = listOf(permission)
        // 未授权时先弹出权限说明
        if (!PermissionChecker.hasPermissions(fragmentActivity, permissionList)) {
            // Tells the shared app environment that a permission request is starting, before the
            // dialog appears.
            AppEnvironment.onPermissionRequest()
            // The dialog is stored in permissionDialog so the result callback can reach it
            // after the request returns.
            buildDialog(PermissionDescriptionDialogBuilder(fragmentActivity, description))
                .also { permissionDialog = it }
                .show(fragmentActivity)
        }
        val request = PermissionRequest(fragmentActivity)
        val requested = request.permissions
        // Adds the permission only when the request's list lacks it, so it is never listed twice.
        if (!PermissionUtils.containsPermission(permission, requested)) {
            requested.add(permission)
        }
        // The request runs even when the permission is already held; the callback gets both
        // outcome lambdas and the activity.
        request.request(PermissionResultCallback(onDenied, fragmentActivity, onGranted, null))
    }

    val weatherSearchListener = object : WeatherSearch.OnWeatherSearchListener {
        override fun onWeatherLiveSearched(p0: LocalWeatherLiveResult?, p1: Int) {
            // Live weather results are only logged, temperature first and then weather text, and
            // are never stored.
            DebugLog.i("onWeatherForecastSearched, p0: ${p0?.liveResult?.temperature}, p1: $p1")
            DebugLog.i("onWeatherForecastSearched, p0: ${p0?.liveResult?.weather}, p1: $p1")
        }

        override fun onWeatherForecastSearched(p0: LocalWeatherForecastResult?, p1: Int) {
            // Each forecast result replaces the whole map with one entry for its city. A null
            // result or null forecast keeps the previous value.
            if (p0?.forecastResult != null) {
                weatherForecast.set(
                    mapOf(
                        p0.forecastResult.city to p0.forecastResult.weatherForecast
                    )
                )
            }
        }

    }
    val weatherForecast: ObservableField<Map<String, MutableList<LocalDayWeatherForecast>>> =
        ObservableField()
    private val weatherLives: ObservableField<Int> = ObservableField()
    private val selectedIndex: ObservableField<Int> = ObservableField(1)
    /**
     * Built with this manager as its argument, after the properties above are initialized.
     */
    val weatherHelper = WeatherLocationListener(this)

}
