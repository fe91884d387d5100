/*
 * Runs the splash screen twice to check first-run routing, then checks the main screen's pager.
 * runSplash expects the progress bar partway after half a second and full after two more. It then
 * reads the next started activity, which must carry both CLEAR_TOP and SINGLE_TOP. The first run
 * must go to LeadActivity and the second to MainActivity, because the first-run flag persists
 * between the two runs within the test.
 */
package com.solveto.voicepanoramicnavigation.ui

import android.content.Intent
import android.os.Looper
import android.widget.ProgressBar
import androidx.viewpager2.widget.ViewPager2
import com.ahzy.common.util.CacheUtil
import com.solveto.voicepanoramicnavigation.R
import com.solveto.voicepanoramicnavigation.data.constant.CommonConstants
import com.solveto.voicepanoramicnavigation.ui.activity.LeadActivity
import com.solveto.voicepanoramicnavigation.ui.activity.MainActivity
import com.solveto.voicepanoramicnavigation.ui.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {

    private fun runSplash(): String? {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val bar = splash.findViewById<ProgressBar>(R.id.progressBar)!!
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // The range 1..99 excludes both an unstarted and a finished bar.
        assertTrue(bar.progress in 1..99)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(100, bar.progress)
        val started = shadowOf(splash).nextStartedActivity
        val flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        // Masking with the two flags ignores any other flags the intent carries.
        assertEquals(flags, started.flags and flags)
        return started.component?.className
    }

    @Test
    fun firstRunOpensTheGuideThenLaterRunsOpenTheMainScreen() {
        assertEquals(LeadActivity::class.java.name, runSplash())
        assertEquals(MainActivity::class.java.name, runSplash())

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The main pager holds three pages.
        assertEquals(3, main.findViewById<ViewPager2>(R.id.vp_main)!!.adapter!!.itemCount)
        // After the first run the stored first-run flag reads "false".
        assertEquals("false", CacheUtil.getString(CommonConstants.IS_FIRST))
    }
}
