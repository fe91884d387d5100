/*
 * Checks the subway tab of the main screen: which city map the web view draws, how picked start
 * and end stations become route drawing calls, and how the page's JavaScript bridge sets those
 * ends. openSubwayTab either grants location and sets fix properties for the given city, or leaves
 * permission ungranted. The tests then read the shadow WebView's last loaded URL and last
 * evaluated script. Station picks arrive as a faked activity result, with no picker run. tearDown
 * clears the fix properties and the recorded interstitial ad option, which some tests expect to be
 * null.
 */
package com.solveto.voicepanoramicnavigation.ui

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ahzy.common.topon.InterstitialAdLoader
import com.solveto.voicepanoramicnavigation.app.MyApplication
import com.solveto.voicepanoramicnavigation.data.constant.AdConstants
import com.solveto.voicepanoramicnavigation.ui.activity.CitySelectActivity
import com.solveto.voicepanoramicnavigation.ui.activity.MainActivity
import com.solveto.voicepanoramicnavigation.ui.activity.StationInputActivity
import com.solveto.voicepanoramicnavigation.ui.fragment.HomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SubwayTest {

    /**
     * Zipped in this order with the values in openSubwayTab: position, address, city.
     */
    private val fix = listOf("amap.location", "amap.location.address", "amap.location.city")
    private val appViewModel get() = MyApplication.instance.appViewModel

    @After
    fun tearDown() {
        fix.forEach { System.clearProperty(it) }
        InterstitialAdLoader.lastAdOption = null
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Starts the app with location permitted and a fix in [city], or without permission when [city] is null. */
    private fun openSubwayTab(city: String? = null): Pair<MainActivity, HomeFragment> {
        // With a null city no permission is granted and no fix is set, so the tab falls back to
        // Beijing.
        if (city != null) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION)
            fix.zip(listOf("39.908,116.397", "长安街", city)).forEach { (k, v) -> System.setProperty(k, v) }
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // single() fails the test unless exactly one HomeFragment is attached.
        return main to main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
    }

    private val HomeFragment.web get() = shadowOf(binding.webView)

    /**
     * Matched by content description across the whole fragment tree; single fails on zero or
     * several matches.
     */
    private fun HomeFragment.clearButton(description: String): View = views(binding.root).single { it.contentDescription == description }

    /**
     * Depth-first, parent before children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** What the page's loading ends with. */
    private fun HomeFragment.pageLoaded() = web.webViewClient.onPageFinished(binding.webView, web.lastLoadedUrl)

    /** The start (type 1) or end (type 2) station field. */
    private fun HomeFragment.field(type: Int) =
        (clearButton(if (type == 1) "清除起点" else "清除终点").parent as ViewGroup).getChildAt(0) as TextView

    /** Taps the field of [type] and picks [station] in the station picker it opens. */
    private fun pick(main: MainActivity, home: HomeFragment, type: Int, station: String) {
        // Tapping a field must start StationInputActivity for a result, with the field's type.
        home.field(type).performClick()
        val request = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(StationInputActivity::class.java.name, request.component!!.className)
        assertEquals(type, request.getIntExtra("type", 0))
        // The result the picker would give is delivered by hand, then the looper is idled so the
        // field and the script update.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, Intent().putExtra("type", type).putExtra("station", station))
        idle()
    }

    @Test
    fun locatedCityDrawsItsMapAndTwoPickedStationsDrawTheRoute() {
        val (main, home) = openSubwayTab("北京市")
        // The city name is passed to initSubway without its 市 suffix.
        assertEquals("javascript:initSubway(\"北京\")", home.web.lastEvaluatedJavascript)

        pick(main, home, 1, "西单")
        pick(main, home, 2, "王府井")
        assertEquals("西单", home.field(1).text.toString())
        assertEquals("王府井", home.field(2).text.toString())
        // With both ends set, an interstitial is requested with the line-start option, and setDrct
        // draws the route from start to end.
        assertEquals(AdConstants.AdOption.interAdLineStart, InterstitialAdLoader.lastAdOption)
        assertEquals("javascript:setDrct(\"西单\",\"王府井\")", home.web.lastEvaluatedJavascript)
    }

    @Test
    fun withoutPermissionTheCityIsBeijingAndAnotherCanBePicked() {
        val (main, home) = openSubwayTab()
        // The city bar is the root's first child: its first child shows the city, its second opens
        // the city picker.
        val cityBar = (home.binding.root as ViewGroup).getChildAt(0) as ViewGroup
        assertEquals("北京市", (cityBar.getChildAt(0) as TextView).text.toString())
        assertEquals("javascript:initSubway(\"北京\")", home.web.lastEvaluatedJavascript)
        assertEquals("https://rail.example:36668/share/rail/index.html", home.web.lastLoadedUrl)

        cityBar.getChildAt(1).performClick()
        assertEquals(CitySelectActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun aFixWithoutCityDrawsNoMapAndKeepsTheStationsClosed() {
        // A fix with an empty city evaluates no script and hides the web view.
        val (main, home) = openSubwayTab("")
        assertNull(home.web.lastEvaluatedJavascript)
        assertEquals(View.GONE, home.binding.webView.visibility)

        // The station field then refuses with a toast and starts no picker.
        home.field(1).performClick()
        assertEquals("未获取到定位，无法搜索", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(main).nextStartedActivityForResult)
    }

    @Test
    fun onlyOneEndSetDrawsNoRoute() {
        val (main, home) = openSubwayTab()
        // With only the end set, no ad is requested and the last script is still the map's init
        // call.
        pick(main, home, 2, "王府井")
        assertEquals("王府井", home.field(2).text.toString())
        assertNull(InterstitialAdLoader.lastAdOption)
        assertEquals("javascript:initSubway(\"北京\")", home.web.lastEvaluatedJavascript)
    }

    @Test
    fun clearingAnEndEmptiesItAndClearsTheRoute() {
        val (main, home) = openSubwayTab()
        pick(main, home, 1, "西单")
        pick(main, home, 2, "王府井")

        // Clearing the start evaluates clearResults, empties the field and hides its clear button;
        // the end is kept, and isListening stays false.
        home.clearButton("清除起点").performClick()
        idle()
        assertEquals("javascript:clearResults()", home.web.lastEvaluatedJavascript)
        assertEquals("", home.field(1).text.toString())
        assertEquals(View.GONE, home.clearButton("清除起点").visibility)
        assertEquals("王府井", home.field(2).text.toString())
        assertEquals(false, home.viewModel.isListening.value)
    }

    @Test
    fun pageBridgeSetsTheEndsAndAPageLoadRedrawsASetEnd() {
        val (_, home) = openSubwayTab()
        // With no end set, a page load leaves the recorded script callback the same object.
        val drawn = home.web.lastEvaluatedJavascriptCallback
        home.pageLoaded()
        assertSame(drawn, home.web.lastEvaluatedJavascriptCallback)

        // The bridge is registered under the name subwayMap.
        val bridge = home.web.getJavascriptInterface("subwayMap") as HomeFragment.JsBridge
        bridge.androidSetStart("西单")
        bridge.androidSetEnd("西直门")
        idle()
        // Blank and empty names are ignored, so the earlier ends stay.
        bridge.androidSetStart(" ")
        bridge.androidSetEnd("")
        idle()
        assertEquals("西单", appViewModel.startLocation.value)
        assertEquals("西直门", appViewModel.endLocation.value)

        // With an end set, a page load redraws the map around that end station.
        home.pageLoaded()
        assertEquals("javascript:initSubway(\"西直门\")", home.web.lastEvaluatedJavascript)
    }
}
