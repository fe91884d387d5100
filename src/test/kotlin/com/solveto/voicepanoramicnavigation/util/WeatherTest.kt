/*
 * Robolectric tests of LocationWeatherManager. Each test sets the amap.location system properties,
 * and @After clears them. The locate and forecast helpers connect a new client or weather search
 * to the manager's own listener, then drain the main looper before anything is asserted. Checked:
 * a fix sets locationLiveData and logs the city's live weather; each forecast replaces
 * weatherForecast; a failed or null fix clears the location; requestPermissions shows an
 * explanation dialog, asks for fine location, and runs the action that matches the answer.
 */
package com.solveto.voicepanoramicnavigation.util

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.amap.api.location.AMapLocationClient
import com.amap.api.services.weather.WeatherSearch
import com.amap.api.services.weather.WeatherSearchQuery
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class WeatherTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * These are cleared after every test, so a fix or error set in one test cannot leak into the
     * next.
     */
    private val settings = listOf("amap.location", "amap.location.city", "amap.location.address", "amap.location.error")

    /**
     * Runs the tasks queued on the paused main looper, so asynchronous location, weather and
     * permission callbacks have arrived before an assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @After
    fun clear() = settings.forEach { System.clearProperty(it) }

    /** Locates once through a location client that hands its fix to the manager's weatherHelper. */
    private fun LocationWeatherManager.locate() {
        // Builds a new client on every call, so each locate() picks up the properties set just
        // before it, which the error case depends on.
        locationClient = AMapLocationClient(app).apply { setLocationListener(weatherHelper); startLocation() }
        idle()
    }

    private fun LocationWeatherManager.forecast(city: String) {
        WeatherSearch(app).apply {
            setOnWeatherSearchListener(weatherSearchListener)
            query = WeatherSearchQuery(city, WeatherSearchQuery.WEATHER_TYPE_FORECAST)
        }.searchWeatherAsyn()
        idle()
    }

    @Test
    fun aFixSearchesItsCitysWeatherAndAForecastReplacesTheLast() {
        System.setProperty("amap.location", "31.23,121.47")
        System.setProperty("amap.location.city", "上海市")
        val manager = LocationWeatherManager()
        manager.locate()
        assertEquals("上海市", manager.locationLiveData.value!!.city)
        // The live weather of that city was answered (the manager logs it).
        assertTrue(ShadowLog.getLogsForTag("DebugLog").any { it.msg == "onWeatherForecastSearched, p0: 多云, p1: 1000" })

        manager.forecast("上海市")
        // The key set holds only the latest city, so a forecast replaces the map rather than
        // adding to it.
        assertEquals(setOf("上海市"), manager.weatherForecast.get()!!.keys)
        // The forecast days keep the order in which the search returned them.
        assertEquals(listOf("多云", "小雨", "阴", "晴"), manager.weatherForecast.get()!!["上海市"]!!.map { it.dayWeather })
        manager.forecast("北京市")
        assertEquals(setOf("北京市"), manager.weatherForecast.get()!!.keys)
        manager.forecast("拉萨市") // no such city: a null result keeps the last forecast
        assertEquals(setOf("北京市"), manager.weatherForecast.get()!!.keys)
    }

    @Test
    fun aFailedOrNullFixClearsTheLocation() {
        System.setProperty("amap.location", "39.90,116.40")
        System.setProperty("amap.location.city", "北京市")
        val manager = LocationWeatherManager()
        manager.locate()
        assertEquals("北京市", manager.locationLiveData.value!!.city)
        // With this set, the next fix fails, and the location must become null rather than keep
        // the earlier fix.
        System.setProperty("amap.location.error", "4,网络异常")
        manager.locate()
        assertNull(manager.locationLiveData.value)

        // Removing the error shows that a later good fix sets the location again.
        System.clearProperty("amap.location.error")
        manager.locate()
        assertEquals("北京市", manager.locationLiveData.value!!.city)
        // Passes a null fix straight to the listener, because locate() always goes through a
        // client.
        manager.weatherHelper.onLocationChanged(null)
        assertNull(manager.locationLiveData.value)
    }

    @Test
    fun requestPermissionsExplainsAsksOnceAndRunsTheAction() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var outcome = ""
        // The permission has not been granted yet, so this call must explain it and then ask.
        LocationWeatherManager().requestPermissions(activity, { outcome = "denied" }, { outcome = "granted" })
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        assertEquals("定位权限说明：获取该权限仅用来获取您的位置信息", shadowOf(dialog).message)
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(ACCESS_FINE_LOCATION), asked.requestedPermissions.toList())
        // Sends a denial back through the activity, the same way the system would.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PERMISSION_DENIED))
        idle()
        assertEquals("denied", outcome)
        // The answer closes the explanation dialog as well as running the denied action.
        assertFalse(dialog.isShowing)

        // With the permission granted in advance, the second request should run the granted action
        // and open no new dialog.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
        LocationWeatherManager().requestPermissions(activity, { outcome = "denied" }, { outcome = "granted" })
        idle()
        assertEquals("granted", outcome)
        assertEquals(dialog, ShadowAlertDialog.getLatestAlertDialog()) // no explanation once granted
    }
}
