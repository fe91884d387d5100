/*
 * Calls this package's binding adapters directly on real views and reads back the view state. The
 * adapters cover route texts built from AMap bus paths, date formatting, visibility and
 * strike-through flags, and status-bar padding and margin. They also cover visibility driven by
 * the shared isVip live data, shape colours and Glide image requests. Tests that set process-wide
 * state, such as the time zone or system properties, restore it in finally.
 */
package com.solveto.voicepanoramicnavigation.databinding

import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.setViewTreeLifecycleOwner
import com.amap.api.services.route.BusPath
import com.amap.api.services.route.BusStep
import com.amap.api.services.route.RailwayStationItem
import com.amap.api.services.route.RouteBusLineItem
import com.amap.api.services.route.RouteRailwayItem
import com.bumptech.glide.request.Request
import com.hjq.shape.layout.ShapeLinearLayout
import com.solveto.voicepanoramicnavigation.app.MyApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class AdaptersTest {
    private val app = RuntimeEnvironment.getApplication()
    private val tv = TextView(app)

    /**
     * Each name becomes a bus line item and a null entry stays a null item. No railway is set, so
     * the title adapter must skip null items.
     */
    private fun step(vararg lines: String?) = BusStep(lines.map { it?.let(::RouteBusLineItem) }, null)
    /**
     * A step with no bus lines and only a railway, whose title is built from the train name and
     * its two stations.
     */
    private val train = BusStep(emptyList(), RouteRailwayItem("G101", RailwayStationItem("北京南"), RailwayStationItem("上海虹桥")))

    /**
     * Runs the adapter on the shared TextView and returns what it wrote. Each call overwrites the
     * previous text.
     */
    private fun text(adapter: (TextView, BusPath) -> Unit, path: BusPath) = adapter(tv, path).let { tv.text.toString() }

    @Test
    fun busRouteTexts() {
        // 8340 m, 2520 s and 640 m walked: 2520 / 60 = 42 minutes and 8340 m reads 8.3公里. The walk
        // stays in metres.
        val path = BusPath(listOf(step("1路(天安门西--老山公交场站)", "52路(北京站东--阜成门南)"), step("地铁1号线")), 8340f, 2520, 640f)
        // Each line name is cut at its first bracket. Lines within a step are joined by " / " and
        // steps by " > ".
        assertEquals("1路 / 52路 > 地铁1号线", text(::setBusPathTitle, path))
        assertEquals("42分钟(8.3公里)", text(::setLineTitle, path))
        assertEquals("42分钟 | 8.3公里 | 步行640米", text(::setBusPathDesc, path))
        // The time-only adapter reads just the duration, so a path with no steps still gives 42分钟.
        assertEquals("42分钟", text(::setBusPathDescTime, BusPath(emptyList(), 0f, 2520, 0f)))
    }

    @Test
    fun busTitleDropsBracketsSkipsEmptyStepsAndNamesTrains() {
        // The empty first step and the null line add nothing. The airport bus name loses
        // everything from its first "(" on, and the railway step gives name(start - end).
        val path = BusPath(listOf(step(), step("机场大巴(3线)(东直门)", null), train, step("地铁2号线(外环)")), 0f, 0, 0f)
        assertEquals("机场大巴 > G101(北京南 - 上海虹桥) > 地铁2号线", text(::setBusPathTitle, path))
        assertEquals("", text(::setBusPathTitle, BusPath(listOf(step()), 900f, 750, 900f))) // walk only
    }

    @Test
    fun datesAreWrittenWithAndWithoutTime() {
        // The default zone is process-wide, so it is set to Asia/Shanghai only inside try and
        // restored in finally. The two instants are one second apart across local midnight at
        // +08:00.
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"))
        try {
            setDateWithTime(tv, 1716220799000L)
            assertEquals("2024-05-20 23:59:59", tv.text.toString())
            setDateWithoutTime(tv, 1716220800000L)
            assertEquals("2024-05-21", tv.text.toString())
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun visibilityAndStrikeAdapters() {
        val view = View(app)
        // isShow toggles between GONE and VISIBLE, while invisible toggles between INVISIBLE and
        // VISIBLE.
        isShow(view, false); assertEquals(View.GONE, view.visibility)
        isShow(view, true); assertEquals(View.VISIBLE, view.visibility)
        invisible(view, true); assertEquals(View.INVISIBLE, view.visibility)
        invisible(view, false); assertEquals(View.VISIBLE, view.visibility)
        // An unrelated underline flag is set first to show that delLine adds and clears only the
        // strike-through bit.
        tv.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        delLine(tv, true); assertEquals(Paint.UNDERLINE_TEXT_FLAG or Paint.STRIKE_THRU_TEXT_FLAG, tv.paintFlags)
        delLine(tv, false); assertEquals(Paint.UNDERLINE_TEXT_FLAG, tv.paintFlags)
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun statusBarPaddingAndMargin() {
        // The xhdpi qualifier on this test gives the platform's status_bar_height dimen a positive
        // pixel size.
        val statusBar = app.resources.getDimensionPixelSize(app.resources.getIdentifier("status_bar_height", "dimen", "android"))
        assertTrue(statusBar > 0)
        val view = View(app).apply { setPadding(1, 2, 3, 4) }
        // With 0 the top padding becomes exactly the status bar height and the other sides are
        // kept. With 10 it is the bar plus 20 px, so the extra is in dp at xhdpi's density of 2.
        // The margin's 8 gives 16 px the same way.
        paddingStatusBar(view, 0); assertEquals(listOf(1, statusBar, 3, 4), listOf(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom))
        paddingStatusBar(view, 10); assertEquals(statusBar + 20, view.paddingTop)
        // The margin adapter edits the view's layout params, so the view first gets FrameLayout
        // params by joining a parent.
        FrameLayout(app).addView(view, FrameLayout.LayoutParams(10, 10))
        marginStatusBar(view, 8); assertEquals(statusBar + 16, (view.layoutParams as FrameLayout.LayoutParams).topMargin)
    }

    @Test
    fun notVipShowsTheViewAndAPurchaseHidesIt() {
        // A resumed activity serves as the lifecycle owner the isVip observers need.
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = screen.get()
        val isVip = MyApplication.instance.appViewModel.isVip
        val owned = View(app).apply { setViewTreeLifecycleOwner(activity) }
        val loose = View(app) // bound before it is attached: no owner yet
        // With flags true and false, turning isVip true later hides the first view as GONE and the
        // second as INVISIBLE. While isVip is not true, both stay VISIBLE.
        showIfNotVip(owned, true)
        showIfNotVip(loose, false)
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(owned.visibility, loose.visibility))
        // Attaching the loose view gives it the activity as its view-tree lifecycle owner. Only
        // after that does it react to isVip.
        activity.setContentView(loose)
        isVip.value = true
        assertEquals(listOf(View.GONE, View.INVISIBLE), listOf(owned.visibility, loose.visibility))
        // With app.hide.options set, turning isVip back to false keeps both views hidden. The
        // property is cleared in finally because system properties outlive the test.
        System.setProperty("app.hide.options", "true")
        try {
            isVip.value = false
            assertEquals(listOf(View.GONE, View.INVISIBLE), listOf(owned.visibility, loose.visibility))
        } finally {
            System.clearProperty("app.hide.options")
        }
        // Destroying the activity must remove every observer the two views added.
        screen.pause().stop().destroy()
        assertFalse(isVip.hasObservers()) // no observer outlives the screen
    }

    @Test
    fun shapeColourAndGlideImages() {
        val card = ShapeLinearLayout(app)
        // A ShapeLinearLayout gets a ShapeDrawable background with that solid colour, while a view
        // without a shape keeps a null background.
        setShapeSolidColor(card, 0xFF2F7BF6.toInt())
        assertEquals(0xFF2F7BF6.toInt(), (card.background as ShapeDrawable).paint.color)
        setShapeSolidColor(tv, 1) // no shape: left alone
        assertNull(tv.background)

        val image = ImageView(app)
        // A null url starts no Glide request, so the view's request tag stays null. A url starts
        // one, and Glide keeps the request in that tag.
        loadImageUrl(image, null)
        assertNull(image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag))
        loadImageUrl(image, "https://example.com/a.png")
        assertTrue(image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) is Request)
        loadCircleImageUrl(image, "https://example.com/b.png")
        assertTrue(image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) is Request)
    }
}
