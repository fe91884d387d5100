/*
 * Exercises NavigationActivity with AMap's navigator. It covers the destination header, route
 * cards for drive, ride and walk, route selection and the hand-off to RouteNaviActivity. It also
 * covers failure toasts and what the screen releases on destroy. Each test sets the user's fix on
 * the shared app view model, then opens the screen with a Location extra and location permission
 * granted or denied. Route results are read from the navigator singleton's naviPaths map, keyed by
 * route id. Each card's texts are flattened to one string so the test can compare cards. idle()
 * advances the main looper 500 ms so delayed route callbacks run.
 */
package com.solveto.voicepanoramicnavigation.ui

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Intent
import android.os.Looper
import android.view.*
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.model.LatLng
import com.amap.api.navi.*
import com.amap.api.navi.enums.NaviType
import com.amap.api.navi.model.*
import com.solveto.voicepanoramicnavigation.R
import com.solveto.voicepanoramicnavigation.app.MyApplication
import com.solveto.voicepanoramicnavigation.database.table.Location
import com.solveto.voicepanoramicnavigation.ui.activity.*
import com.solveto.voicepanoramicnavigation.util.UserLocation
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import razerdp.basepopup.BasePopupWindow
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NavigationTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Due north of a user at 39.90: the 0.09° of latitude between them is the 10.01 km the header
     * shows.
     */
    private val place = Location(39.99, 116.40, "森林公园", "朝阳区")
    /**
     * A getter, so every use calls AMapNavi.getInstance again.
     */
    private val navi get() = AMapNavi.getInstance(app)

    /**
     * Every test starts with this amap.location fix, and clear() removes it afterwards.
     */
    @Before
    fun locate() = System.setProperty("amap.location", "39.90,116.40").let {}

    @After
    fun clear() = System.clearProperty("amap.location").let {}

    /** The user's fix, on the place's meridian. */
    private fun userAt(lat: Double?) {
        // null removes the fix for the no-fix case. Otherwise the longitude always matches the
        // place, so only latitude sets the distance.
        MyApplication.instance.appViewModel.userLocation.value = lat?.let { UserLocation(true, it, 116.40, "", "", "", "", "") }
    }

    /**
     * Permissions are set on the application before the activity is built, so onCreate already
     * sees them. The controller is returned for tests that drive the lifecycle.
     */
    private fun start(to: Location = place, permitted: Boolean = true): ActivityController<NavigationActivity> {
        val p = arrayOf(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION)
        shadowOf(app).apply { if (permitted) grantPermissions(*p) else denyPermissions(*p) }
        val intent = Intent(app, NavigationActivity::class.java).putExtra("location", to)
        return Robolectric.buildActivity(NavigationActivity::class.java, intent).setup().also { idle() }
    }

    private fun open(to: Location = place, permitted: Boolean = true) = start(to, permitted).get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    private fun View.tap() = performClick().also { idle() }
    private fun <T : View> NavigationActivity.v(id: Int): T = findViewById<T>(id)!!
    private fun NavigationActivity.text(id: Int) = v<TextView>(id).text.toString()
    private fun NavigationActivity.shown(id: Int) = v<View>(id).visibility == View.VISIBLE
    private fun NavigationActivity.modeButton(i: Int) = (v<ViewGroup>(R.id.ll_route_info).getChildAt(0) as ViewGroup).getChildAt(i)
    /**
     * Reads the private lazy loadingDialog through its Kotlin delegate field and takes its value,
     * so the test checks the same popup the screen shows.
     */
    private val NavigationActivity.loading
        get() = (javaClass.getDeclaredField("loadingDialog\$delegate").also { it.isAccessible = true }.get(this) as Lazy<*>).value as BasePopupWindow

    /**
     * Keeps blank and hidden TextViews too, so each card's fields keep fixed positions in the
     * joined string.
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    /** Each route card as "title|time|length|cameras". */
    private fun NavigationActivity.cards(): List<String> {
        val rv = v<RecyclerView>(R.id.rv_route)
        // A RecyclerView adds no children until it is laid out, so it is measured unspecified and
        // laid out at 1080×600 first.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 600)
        return (0 until rv.childCount).map { texts(rv.getChildAt(it)).joinToString("|") }
    }

    @Test
    fun drivingRoutesArePickedAndNavigated() {
        userAt(39.90)
        val a = open()
        assertEquals(listOf("森林公园", "朝阳区", "距您当前位置10.01 公里"), listOf(R.id.tv_location_name, R.id.tv_desc, R.id.tv_distance).map { a.text(it) })
        assertEquals(listOf(LatLng(39.99, 116.40)), a.aMap.markers.map { it.position })
        assertEquals(listOf("路线1|21 分钟|13 KM|6", "路线2|23 分钟|14 KM|6", "路线3|25 分钟|15 KM|7"), a.cards())
        assertTrue(a.shown(R.id.sbt_go_nav))

        val rv = a.v<RecyclerView>(R.id.rv_route)
        rv.getChildAt(1).tap()
        // Cards follow ascending route ids, so the second card matches the second smallest id.
        val selected = navi.naviPaths.keys.sorted()[1]
        assertEquals(navi.naviPaths[selected], navi.naviPath)
        val highlight = app.getColor(R.color.navi_path_text_selected)
        // Only the tapped card's title takes the selected colour.
        assertEquals(listOf(false, true, false), (0 until 3).map { ((rv.getChildAt(it) as ViewGroup).getChildAt(0) as TextView).currentTextColor == highlight })

        a.v<View>(R.id.tv_go).performClick()
        // tv_go hands the destination to AmapNaviPage, whose last parameters carry the end point's
        // name.
        assertEquals("森林公园", AmapNaviPage.getInstance().lastParams.end.name)

        // Going to navigation opens RouteNaviActivity and finishes this screen. The route screen
        // must then navigate by GPS along the path picked here.
        a.v<View>(R.id.sbt_go_nav).tap()
        val started = shadowOf(a).nextStartedActivity
        assertEquals(RouteNaviActivity::class.java.name, started.component!!.className)
        assertTrue(a.isFinishing)
        Robolectric.buildActivity(RouteNaviActivity::class.java, started).setup().also { idle() }
        assertEquals(NaviType.GPS, navi.naviType)
        assertEquals(navi.naviPaths[selected], navi.naviPath)
    }

    /**
     * A null camera count passes a null list, and the card shows it as 0, the same as an empty
     * list.
     */
    private fun path(length: Int, seconds: Int, cameras: Int?) =
        AMapNaviPath(length, seconds, cameras?.let { n -> List(n) { AMapNaviCameraInfo() } })

    /** Recalculates; the stand-in's routes get the given length, time and cameras. */
    private fun NavigationActivity.routesOf(vararg paths: AMapNaviPath): List<String> {
        // Recalculates, then replaces each result in ascending id order before the looper runs, so
        // the cards show the given length, time and cameras.
        calculateRoute()
        navi.naviPaths.keys.sorted().forEachIndexed { i, id -> navi.naviPaths[id] = paths[i] }
        idle()
        return cards()
    }

    @Test
    fun distanceAndTimeTextsAtTheirEdges() {
        // 0.0045° of latitude is about 500.38 m. Below a kilometre the distance is written in
        // metres.
        userAt(39.9855)
        val a = open()
        assertEquals("距您当前位置500.38 米", a.text(R.id.tv_distance))
        // 999 m stays in M, while 1000 and 1499 become 1 KM. 59 s stays in seconds, 60 s is 1 分钟
        // and 3600 s is 1 小时 with no minutes part.
        assertEquals(listOf("路线1|59 秒|999 M|0", "路线2|1 分钟|1 KM|2", "路线3|1 小时|1 KM|0"),
            a.routesOf(path(999, 59, null), path(1000, 60, 2), path(1499, 3600, 0)))
        // 1500 m rounds up to 2 KM. 3720 s is 1 小时 2 分钟, 3599 s falls to 59 分钟, and 3660 s is 1 小时
        // 1 分钟.
        assertEquals(listOf("路线1|1 小时 2 分钟|2 KM|0", "路线2|59 分钟|1 KM|0", "路线3|1 小时 1 分钟|1 KM|0"),
            a.routesOf(path(1500, 3720, 0), path(1000, 3599, 0), path(1000, 3660, 0)))
    }

    @Test
    fun rideWalkAndTheSameModeTwice() {
        userAt(39.90)
        val a = open()
        // Laying out the cards first makes the third one exist to tap.
        a.cards()
        a.v<RecyclerView>(R.id.rv_route).getChildAt(2).tap() // the third drive route, then a mode with one
        // Changing mode shows the loading dialog until the routes arrive. The second mode button
        // sets selectedModeIndex to 2.
        a.modeButton(1).performClick() // 骑行
        assertTrue(a.loading.isShowing)
        idle()
        assertFalse(a.loading.isShowing)
        assertEquals(2, a.mViewModel.selectedModeIndex.value)
        // Riding gives one route, and the pick of the third drive route does not carry over.
        assertEquals(listOf("路线1|54 分钟|13 KM|0"), a.cards())

        (a.v<ViewGroup>(R.id.stl_tab).getChildAt(0) as ViewGroup).getChildAt(2).tap() // 步行
        // The tab strip also changes mode: its third tab sets selectedModeIndex to 3.
        assertEquals(3, a.mViewModel.selectedModeIndex.value)
        assertEquals(listOf("路线1|3 小时|13 KM|0"), a.cards())

        // The route ids are kept so the repeated walk can be shown to calculate nothing.
        val ids = navi.naviPaths.keys.toSet()
        a.modeButton(2).performClick() // 步行 again
        // Picking the mode already shown opens no loading dialog.
        assertFalse(a.loading.isShowing)
        idle()
        assertEquals(ids, navi.naviPaths.keys.toSet())
    }

    @Test
    fun closedScreenLetsGoOfItsMapAndTheNavigator() {
        userAt(39.90)
        val closed = start()
        val a = closed.get()
        closed.pause().stop().destroy()
        // Destroying the screen must turn off the map's my-location layer.
        assertFalse(a.aMap.isMyLocationEnabled)
        // Cleared so any route result still reaching the destroyed screen would show up here.
        a.mViewModel.routePaths.value = null
        open() // its routes reach only its own listener
        assertNull(a.mViewModel.routePaths.value)
    }

    @Test
    fun failedRouteHidesTheCards() {
        userAt(39.90)
        val a = open()
        userAt(39.99) // at the place: no route
        a.modeButton(2).tap() // 步行, after the opening drive: the result is handled once
        assertEquals("获取路线失败", ShadowToast.getTextOfLatestToast())
        // shownToastCount counts every toast since the test began, so 1 shows that the opening
        // drive raised none.
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals(emptyList<String>(), a.cards())
        // On failure the go button and the mode row hide, while the bottom frame stays.
        assertEquals(listOf(false, false, true), listOf(R.id.sbt_go_nav, R.id.ll_route_info, R.id.fl_bottom).map { a.shown(it) })
        a.v<View>(R.id.fl_back).performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    fun missingPermissionPlaceOrFix() {
        userAt(39.90)
        // Denied permission finishes the screen at once with a toast.
        assertTrue(open(permitted = false).isFinishing)
        assertTrue(ShadowToast.showedToast("获取到定位权限，无法继续"))

        // A place at 0,0 finishes the screen with its own toast.
        assertTrue(open(Location(0.0, 0.0, "", "")).isFinishing)
        assertTrue(ShadowToast.showedToast("未获取到位置，请稍后重试"))

        userAt(null)
        // With no fix the screen stays open, shows a toast and builds no cards.
        val noFix = open()
        assertEquals("未获取到定位，无法继续", ShadowToast.getTextOfLatestToast())
        assertFalse(noFix.isFinishing)
        assertEquals(emptyList<String>(), noFix.cards())
    }
}
