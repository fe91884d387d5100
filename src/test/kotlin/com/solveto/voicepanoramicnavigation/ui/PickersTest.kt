/*
 * Drives the city picker and the station picker under Robolectric and checks what each one lists,
 * filters and hands back. The two pickers meet in the application view model's cityName.
 * openStations writes it before building StationInputActivity, so the station list follows that
 * city. The city tests read it after a pick. Every helper idles the main looper after a step, so
 * posted list updates have landed before Screens.row and Screens.column read the RecyclerViews.
 */
package com.solveto.voicepanoramicnavigation.ui

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.widget.EditText
import com.solveto.voicepanoramicnavigation.app.MyApplication
import com.solveto.voicepanoramicnavigation.ui.Screens.column
import com.solveto.voicepanoramicnavigation.ui.Screens.findText
import com.solveto.voicepanoramicnavigation.ui.Screens.idle
import com.solveto.voicepanoramicnavigation.ui.Screens.row
import com.solveto.voicepanoramicnavigation.ui.activity.CitySelectActivity
import com.solveto.voicepanoramicnavigation.ui.activity.StationInputActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PickersTest {
    /**
     * A getter, so each read reaches the current application instance's holder rather than one
     * captured when the test object was built.
     */
    private val cityName get() = MyApplication.instance.appViewModel.cityName

    /**
     * setup() takes the activity to resumed; the idle then lets posted work, such as filling the
     * lists, finish before the test reads them.
     */
    private fun openCities() = Robolectric.buildActivity(CitySelectActivity::class.java).setup().get().also { idle() }

    /**
     * type travels as the "type" extra and must come back unchanged in the result; it defaults to
     * 1, the start station.
     */
    private fun openStations(city: String, type: Int = 1): StationInputActivity {
        // Written before the activity is built because the picker takes the city at setup; a blank
        // value makes it close at once.
        cityName.value = city
        val intent = Intent().putExtra("type", type)
        return Robolectric.buildActivity(StationInputActivity::class.java, intent).setup().get().also { idle() }
    }

    /**
     * The field is set and the looper idled before the tap, so the button acts on the new text;
     * findText only matches a shown view, so the !! fails the test if the button is hidden.
     */
    private fun CitySelectActivity.search(text: String) {
        binding.editSearch.setText(text)
        idle()
        findText(binding.root, "搜索")!!.performClick()
        idle()
    }

    @Test
    fun pickingAHotCitySetsTheCityAndCloses() {
        val picker = openCities()
        val hot = picker.binding.rvHotCity
        assertEquals(
            listOf("北京市", "成都市", "重庆市", "佛山市", "广州市", "南京市", "青岛市", "上海市", "沈阳市", "深圳市", "天津市", "西安市"),
            hot.column(0)
        )
        // Row 7 is the eighth hot city, 上海市, which the click must store in cityName before the
        // picker finishes.
        hot.row(7).performClick()
        assertEquals("上海市", cityName.value)
        assertTrue(picker.isFinishing)
    }

    @Test
    fun pickingAStationReturnsTypeAndStation() {
        // Row 3 of Beijing's stations is 复兴门; type 2 must be echoed in the result so the caller
        // can tell which end the station fills.
        val picker = openStations("北京市", type = 2)
        picker.binding.rvStation.row(3).performClick()
        // The shadow exposes the result code and intent passed to setResult.
        val result = shadowOf(picker)
        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals(2, result.resultIntent.getIntExtra("type", 0))
        assertEquals("复兴门", result.resultIntent.getStringExtra("station"))
    }

    @Test
    fun citySearchFiltersWithToastsAndAnEmptiedFieldRestoresTheList() {
        val picker = openCities()
        val cities = picker.binding.rvCity
        // The full list holds 50 cities before any search.
        assertEquals(50, cities.adapter!!.itemCount)
        // An empty search only shows a prompt toast; the list stays whole.
        picker.search("")
        assertEquals("请输入要搜索的城市", ShadowToast.getTextOfLatestToast())
        assertEquals(50, cities.adapter!!.itemCount)

        // The search matches cities containing the text, kept in list order: nine cities contain
        // 州.
        picker.search("州")
        val found = cities.column(0)
        assertEquals(listOf("常州市", "福州市", "广州市", "杭州市", "兰州市", "苏州市", "温州市", "徐州市", "郑州市"), found)
        // A search with no match toasts and leaves the previous results in place.
        picker.search("巴黎")
        assertEquals("搜索内容为空", ShadowToast.getTextOfLatestToast())
        assertEquals(found, cities.column(0))
        picker.search("北京") // a new search looks through every city again
        assertEquals(listOf("北京市"), cities.column(0))

        // Emptying the field without tapping search restores all 50 rows; row 2 of the full list
        // is 长春市.
        picker.binding.editSearch.setText("")
        idle()
        assertEquals(50, cities.adapter!!.itemCount)
        cities.row(2).performClick()
        assertEquals("长春市", cityName.value)
        assertTrue(picker.isFinishing)
    }

    @Test
    fun stationsOfACityAreFoundWithOrWithoutTheCitySuffix() {
        // Beijing has 38 stations, and the name without its 市 suffix must give the same list.
        val full = openStations("北京市").binding.rvStation.column(0)
        assertEquals(38, full.size)
        assertEquals(full, openStations("北京").binding.rvStation.column(0))
    }

    @Test
    fun aBlankCityClosesWithAToastAndACityWithoutDataListsNothing() {
        // A blank city makes the picker toast and finish at once.
        val blank = openStations("")
        assertEquals("未获取到城市，无法选择站点", ShadowToast.getTextOfLatestToast())
        assertTrue(blank.isFinishing)

        // A city with no station data stays open with an empty list.
        val noData = openStations("成都市")
        assertEquals(0, noData.binding.rvStation.adapter!!.itemCount)
        assertFalse(noData.isFinishing)
    }

    @Test
    fun typingFiltersTheStations() {
        val picker = openStations("北京市")
        // The filter field is reached by position, as the second child of the root's first child,
        // so a layout change breaks this cast.
        val input = ((picker.binding.root as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(1) as EditText
        // Filtering runs on each text change, with no search button; twelve stations contain 门,
        // kept in list order.
        input.setText("门")
        idle()
        assertEquals(
            listOf("复兴门", "天安门西", "天安门东", "建国门", "崇文门", "前门", "和平门", "宣武门", "安定门", "东直门", "西直门", "北京大学东门"),
            picker.binding.rvStation.column(0)
        )
        // Emptying the field restores all 38 stations.
        input.setText("")
        idle()
        assertEquals(38, picker.binding.rvStation.adapter!!.itemCount)
    }
}
