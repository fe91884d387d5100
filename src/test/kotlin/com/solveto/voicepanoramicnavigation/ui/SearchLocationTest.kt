/*
 * Exercises the place search screen: keyword results, distance labels, the stored history list
 * with single and bulk delete, and where a picked place goes. setUp drops the database singleton
 * and deletes the database file, so every test starts with no history. It then fixes the user's
 * position in system properties and also directly in the app view model. tearDown clears those
 * properties, including the error one that some tests set, and closes the database. History writes
 * finish off the main thread, so the tests poll with waitFor until the adapter count shows them.
 */
package com.solveto.voicepanoramicnavigation.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solveto.voicepanoramicnavigation.R
import com.solveto.voicepanoramicnavigation.app.MyApplication
import com.solveto.voicepanoramicnavigation.database.RoomManager
import com.solveto.voicepanoramicnavigation.database.table.Location
import com.solveto.voicepanoramicnavigation.ui.Screens.column
import com.solveto.voicepanoramicnavigation.ui.Screens.findText
import com.solveto.voicepanoramicnavigation.ui.Screens.idle
import com.solveto.voicepanoramicnavigation.ui.Screens.row
import com.solveto.voicepanoramicnavigation.ui.Screens.shownText
import com.solveto.voicepanoramicnavigation.ui.Screens.waitFor
import com.solveto.voicepanoramicnavigation.ui.activity.NavigationActivity
import com.solveto.voicepanoramicnavigation.ui.activity.SearchLocationActivity
import com.solveto.voicepanoramicnavigation.util.UserLocation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchLocationTest {
    private val appVm get() = MyApplication.instance.appViewModel

    @Before
    fun setUp() {
        // Cleared together with the database file so that each test begins with zero history rows.
        RoomManager.instance = null
        MyApplication.instance.deleteDatabase("ssdh_db")
        System.setProperty("amap.location", "39.9100,116.3975")
        System.setProperty("amap.location.address", "东长安街")
        appVm.cityName.value = "北京市"
        // This position is the origin for the distance labels checked in
        // distanceIsInMetresBelowOneKilometreElseTruncatedKilometres.
        appVm.userLocation.value = UserLocation(true, 39.9100, 116.3975, "东长安街", "中国", "北京市", "北京市", "东城区")
    }

    @After
    fun tearDown() {
        listOf("amap.location", "amap.location.address", "amap.location.error").forEach { System.clearProperty(it) }
        RoomManager.instance?.close()
        RoomManager.instance = null
    }

    private fun open(intent: Intent? = null) =
        Robolectric.buildActivity(SearchLocationActivity::class.java, intent).setup().get().also { idle() }

    /**
     * Results and history are separate RecyclerViews; names() reads the first text of each row.
     */
    private val SearchLocationActivity.results get() = binding.rvList
    private val SearchLocationActivity.history get() = binding.rvHistoryList
    private fun RecyclerView.names() = column(0)

    /**
     * Inserts one place at a time and waits until the history holds i + 1 rows before the next
     * insert, so the later order assertions see every row.
     */
    private fun SearchLocationActivity.addHistory(vararg names: String) {
        names.forEachIndexed { i, name ->
            viewModel.insertLocation(Location(39.9, 116.4, name, "东城区")); waitFor(name) { history.adapter!!.itemCount == i + 1 }
        }
    }

    private fun type(activity: SearchLocationActivity, text: String) {
        activity.binding.edSearch.setText(text)
        idle()
    }

    /**
     * Fails unless the screen is finishing with RESULT_OK; it then casts the serializable
     * "location" extra, so a missing extra fails the cast.
     */
    private fun returned(activity: SearchLocationActivity): Location = shadowOf(activity).let {
        assertTrue(activity.isFinishing); assertEquals(Activity.RESULT_OK, it.resultCode)
        it.resultIntent.getSerializableExtra("location") as Location
    }

    @Test
    fun searchPickThenPickTheHistoryRow() {
        val search = open()
        type(search, "故宫")
        assertEquals(listOf("故宫博物院"), search.results.names())
        // Only the clickable item view inside the row picks; clicking the row's root is not what
        // is tested.
        search.results.row(0).findViewById<View>(R.id.ll_item)!!.performClick()
        assertEquals("故宫博物院", returned(search).name)

        // The pick above was also stored, so a new screen shows it as the single history row with
        // its container visible.
        val again = open()
        waitFor("the history row") { again.history.adapter!!.itemCount == 1 }
        assertEquals(View.VISIBLE, (again.history.parent as View).visibility)
        again.history.row(0).findViewById<View>(R.id.ll_item)!!.performClick()
        val picked = returned(again)
        assertEquals("故宫博物院", picked.name)
        // The history row returns a positive id, which it gets from being stored.
        assertTrue(picked.id > 0)
    }

    @Test
    fun openedFromTheMapThePickGoesToNavigation() {
        // With searchFromMap the screen searches searchText at once, without typing. A pick then
        // starts NavigationActivity with CLEAR_TOP and SINGLE_TOP instead of returning a result,
        // and the screen still finishes.
        val search = open(Intent().putExtra("searchText", "天安门").putExtra("searchFromMap", true))
        search.results.row(0).findViewById<View>(R.id.ll_item)!!.performClick()
        val started = shadowOf(search).nextStartedActivity
        assertEquals(NavigationActivity::class.java.name, started.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP, started.flags)
        assertEquals("天安门广场", (started.getSerializableExtra("location") as Location).name)
        assertTrue(search.isFinishing)
    }

    @Test
    fun deleteRemovesOnlyThatHistoryRow() {
        val search = open()
        search.addHistory("颐和园", "北京动物园")
        // 颐和园 was inserted first, so the history lists the newest row first.
        assertEquals(listOf("北京动物园", "颐和园"), search.history.names())
        (search.history.row(0) as ViewGroup).getChildAt(1).performClick()
        waitFor("the deletion") { search.history.adapter!!.itemCount == 1 }
        assertEquals(listOf("颐和园"), search.history.names())
    }

    @Test
    fun clearAllOnlyAfterConfirming() {
        val search = open()
        search.addHistory("颐和园")
        search.binding.ivDeleteAll.performClick()
        // The confirmation dialog has its own window, so shownText searches all of the activity's
        // windows rather than the binding root.
        assertNotNull(shownText(search, "是否确认清除历史记录？"))
        // Cancelling closes the dialog and keeps the single row and its visible container.
        shownText(search, "取消")!!.performClick()
        assertNull(shownText(search, "立即清空"))
        assertEquals(1, search.history.adapter!!.itemCount)
        assertEquals(View.VISIBLE, (search.history.parent as View).visibility)

        search.binding.ivDeleteAll.performClick()
        // Confirming empties the table, and with no history the container is hidden.
        shownText(search, "立即清空")!!.performClick()
        waitFor("the cleared table") { search.history.adapter!!.itemCount == 0 }
        assertEquals(View.GONE, (search.history.parent as View).visibility)
    }

    @Test
    fun distanceIsInMetresBelowOneKilometreElseTruncatedKilometres() {
        val search = open()
        // A single character is enough to search; two places match, in the order asserted.
        type(search, "天")
        assertEquals(listOf("天安门广场", "天坛公园"), search.results.names())
        // 767.3 m and 3187 m from the user's fix: the kilometres are cut, not rounded (3.2)
        assertEquals(listOf("767米", "3.1公里"), search.results.column(2))
    }

    @Test
    fun emptiedKeywordAndClearButtonEmptyTheResults() {
        val search = open()
        search.addHistory("颐和园")
        // The clear button is reached by position, as the third child of the view that holds the
        // 搜索 text.
        val clear = search.binding.root.let { findText(it, "搜索")!!.parent as ViewGroup }.getChildAt(2)
        // While results show, the clear button is visible and the history container is hidden.
        type(search, "天")
        assertEquals(2, search.results.adapter!!.itemCount)
        assertEquals(View.VISIBLE, clear.visibility)
        assertEquals(View.GONE, (search.history.parent as View).visibility)
        // An emptied keyword empties and hides the results, hides the clear button and brings the
        // history back.
        type(search, "")
        assertEquals(0, search.results.adapter!!.itemCount)
        assertEquals(View.GONE, search.results.visibility)
        assertEquals(View.GONE, clear.visibility)
        assertEquals(View.VISIBLE, (search.history.parent as View).visibility)

        type(search, "天")
        // The clear button empties the field and the results together.
        clear.performClick()
        idle()
        assertEquals("", search.binding.edSearch.text.toString())
        assertEquals(0, search.results.adapter!!.itemCount)
        search.binding.ivBack.performClick()
        assertTrue(search.isFinishing)
    }

    @Test
    fun failedFixOrFailedSearchCodeKeepsTheResults() {
        val search = open()
        type(search, "天")
        // The error property takes the form code,message. With a failed fix, the new keyword
        // leaves the results for 天 on screen.
        System.setProperty("amap.location.error", "12,no fix")
        type(search, "故宫")
        assertEquals(listOf("天安门广场", "天坛公园"), search.results.names())

        System.clearProperty("amap.location.error")
        // A blank city with a working fix also leaves the earlier results untouched when search is
        // tapped.
        appVm.cityName.value = ""
        findText(search.binding.root, "搜索")!!.performClick()
        idle()
        assertEquals(listOf("天安门广场", "天坛公园"), search.results.names())
    }
}
