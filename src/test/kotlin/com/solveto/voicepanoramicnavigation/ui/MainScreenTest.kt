/*
 * Drives the guide pager, the main screen's tabs and the location permission flow under
 * Robolectric. Static state shared with libraries, InterstitialAdLoader.lastAdOption and
 * permissionDialog, is read to see what a screen asked for. The location fix comes from
 * amap.location system properties, which clearFix removes after every test so later tests start
 * without one.
 */
package com.solveto.voicepanoramicnavigation.ui

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.ahzy.common.topon.InterstitialAdLoader
import com.ahzy.permission.permissionDialog
import com.flyco.tablayout.CommonTabLayout
import com.solveto.voicepanoramicnavigation.R
import com.solveto.voicepanoramicnavigation.app.MyApplication
import com.solveto.voicepanoramicnavigation.data.constant.AdConstants
import com.solveto.voicepanoramicnavigation.ui.activity.LeadActivity
import com.solveto.voicepanoramicnavigation.ui.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    @After
    fun clearFix() {
        listOf("amap.location", "amap.location.address", "amap.location.city").forEach { System.clearProperty(it) }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The returned screen has already run the work it posted during start-up.
     */
    private fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    @Test
    fun guideButtonPagesOnAndTheLastPageOpensTheMainScreen() {
        val lead = Robolectric.buildActivity(LeadActivity::class.java).setup().get()
        val pager = lead.findViewById<ViewPager>(R.id.vp_lead)!!
        val button = lead.findViewById<TextView>(R.id.bt_next)!!
        // The button reads 下一步 until the last page, page 2, where it changes to 开始体验.
        assertEquals("下一步", button.text.toString())

        button.performClick()
        assertEquals(1, pager.currentItem)
        assertEquals("下一步", button.text.toString())
        button.performClick()
        assertEquals(2, pager.currentItem)
        assertEquals("开始体验", button.text.toString())
        // Swiping back from the last page restores the first text.
        pager.currentItem = 1
        assertEquals("下一步", button.text.toString())
        // Nothing has been clicked on the last page yet, so nothing has started and the guide
        // stays open.
        assertNull(shadowOf(lead).nextStartedActivity)
        assertFalse(lead.isFinishing)

        // From page 1 one click reaches page 2, and the next click on the last page starts the
        // main screen and finishes the guide.
        button.performClick()
        button.performClick()
        val started = shadowOf(lead).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        val clearAndSingleTop = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        // The flags are masked so only these two bits are checked and any other flags are ignored.
        assertEquals(clearAndSingleTop, started.flags and clearAndSingleTop)
        assertTrue(lead.isFinishing)
    }

    @Test
    fun selectingATabSwitchesThePageAtOnceAndAsksForAnInterstitial() {
        val main = startMain()
        val tabs = main.findViewById<CommonTabLayout>(R.id.ctl_tab)!!
        val pager = main.findViewById<ViewPager2>(R.id.vp_main)!!
        assertEquals(listOf("首页", "实时地铁", "我的"), (0..2).map { tabs.getTitleView(it).text.toString() })
        // Swiping is off, so only tab clicks change the page.
        assertFalse(pager.isUserInputEnabled)
        val tabViews = tabs.getChildAt(0) as ViewGroup
        // Cleared so the checks below see only what the next click asks for.
        InterstitialAdLoader.lastAdOption = null

        tabViews.getChildAt(2).performClick()
        assertEquals(2, pager.currentItem)
        // An idle scroll state right after the click means the page was set without a smooth
        // scroll.
        assertEquals(ViewPager2.SCROLL_STATE_IDLE, pager.scrollState)
        assertEquals(AdConstants.AdOption.interAdTab, InterstitialAdLoader.lastAdOption)
        // The icon drawables are compared by the resource id they were created from. The selected
        // tab and an unselected tab show different icons.
        assertEquals(2131231284, shadowOf(tabs.getIconView(2).drawable).createdFromResId)
        assertEquals(2131231270, shadowOf(tabs.getIconView(0).drawable).createdFromResId)

        // Reselecting the shown tab asks for no ad.
        InterstitialAdLoader.lastAdOption = null
        tabViews.getChildAt(2).performClick()
        assertNull(InterstitialAdLoader.lastAdOption)
        tabViews.getChildAt(1).performClick()
        assertEquals(1, pager.currentItem)
    }

    @Test
    fun withoutPermissionNothingStartsUntilTheRequestIsGranted() {
        // The fix is set before the screen starts. Without permission, start-up must not read it,
        // so both live-data values stay null.
        System.setProperty("amap.location", "39.9087,116.3975")
        System.setProperty("amap.location.address", "北京市东城区东长安街")
        System.setProperty("amap.location.city", "北京市")
        val main = startMain()
        val appViewModel = MyApplication.instance.appViewModel
        assertNull(appViewModel.location.value)
        assertNull(appViewModel.userLocation.value)

        // Without permission, the request shows the library's dialog and asks the system for
        // coarse and fine location in that order.
        main.requestLocationPermission()
        assertTrue(permissionDialog!!.dialog!!.isShowing)
        val asked = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION), asked.requestedPermissions.toList())
        // Granting in the shadow does not notify the activity, so onRequestPermissionsResult is
        // called by hand with both grants.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION)
        // Kept in a local so the dialog can still be checked after the result is handled.
        val dialog = permissionDialog!!.dialog!!
        main.onRequestPermissionsResult(
            asked.requestCode, asked.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED)
        )
        idle()
        assertFalse(dialog.isShowing)
        // The city comes from amap.location.city and the latitude from the first number of
        // amap.location.
        assertEquals("北京市", appViewModel.location.value!!.city)
        assertEquals(39.9087, appViewModel.userLocation.value!!.latitude, 1e-9)

        // Once granted, no dialog is shown and location starts again at once.
        System.setProperty("amap.location", "39.9,116.4")
        // The new fix lets the second start be told apart from the first by its longitude.
        main.requestLocationPermission()
        assertNull(permissionDialog)
        // The same request object means no new permission request went to the system.
        assertSame(asked, shadowOf(main).lastRequestedPermission)
        idle()
        assertEquals(116.4, appViewModel.location.value!!.longitude, 1e-9)
    }
}
