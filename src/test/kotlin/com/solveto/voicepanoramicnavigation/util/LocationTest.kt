/*
 * Checks the one-shot LocationRequester and how the main screen stores fixes. setFix provides a
 * Shanghai fix through system properties before each test. clearFix removes them, along with the
 * error property some steps set in code,message form. The first test expects exactly one callback
 * per request and a stopped client afterwards. The second expects a failed fix to leave the view
 * model's location and userLocation objects untouched.
 */
package com.solveto.voicepanoramicnavigation.util

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.os.Looper
import com.solveto.voicepanoramicnavigation.app.MyApplication
import com.solveto.voicepanoramicnavigation.ui.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationTest {

    @Before
    fun setFix() {
        System.setProperty("amap.location", "31.2304,121.4737")
        System.setProperty("amap.location.address", "上海市黄浦区人民大道")
        System.setProperty("amap.location.city", "上海市")
    }

    @After
    fun clearFix() {
        listOf("amap.location", "amap.location.address", "amap.location.city", "amap.location.error")
            .forEach { System.clearProperty(it) }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aRequestDeliversOneFixAndStopsTheClient() {
        val fixes = ArrayList<Location>()
        // The callback only collects fixes, so the list size counts deliveries.
        LocationRequester.requestLocation { fixes.add(it) }
        idle()
        assertEquals(1, fixes.size)
        assertTrue(fixes[0].isSucceed)
        assertEquals(31.2304, fixes[0].latitude, 1e-9)
        assertEquals("上海市", fixes[0].city)
        val client = LocationRequester.clientLazy.value
        // The client has stopped once the single fix is delivered.
        assertFalse(client.isStarted)

        // A late report of the device reaches the finished request no more.
        client.startLocation()
        idle()
        assertEquals(1, fixes.size)

        // A new request completes again, a failed fix too.
        System.setProperty("amap.location.error", "4,网络异常")
        LocationRequester.requestLocation { fixes.add(it) }
        idle()
        // A failed fix is still delivered once, and the client stops again.
        assertEquals(2, fixes.size)
        assertFalse(fixes[1].isSucceed)
        assertFalse(client.isStarted)
    }

    @Test
    fun failedFixesLeaveTheMainScreensLocationsAsTheyWere() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val appViewModel = MyApplication.instance.appViewModel
        val location = appViewModel.location.value!!
        val userLocation = appViewModel.userLocation.value!!
        assertEquals(121.4737, location.longitude, 1e-9)
        assertEquals("上海市黄浦区人民大道", userLocation.addrStr)

        System.setProperty("amap.location.error", "4,网络异常")
        // A failed fix must leave both stored objects identical, not just equal.
        main.toLocation()
        idle()
        assertSame(location, appViewModel.location.value)
        assertSame(userLocation, appViewModel.userLocation.value)

        // A fix without an address counts as failed for the one-shot request only.
        System.clearProperty("amap.location.error")
        System.setProperty("amap.location", "31.0,121.0")
        System.clearProperty("amap.location.address")
        main.toLocation()
        idle()
        // location keeps the old object, while userLocation is replaced by the new fix with
        // latitude 31.0.
        assertSame(location, appViewModel.location.value)
        assertNotEquals(userLocation, appViewModel.userLocation.value)
        assertEquals(31.0, appViewModel.userLocation.value!!.latitude, 1e-9)
    }
}
