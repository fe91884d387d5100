/*
 * Walks the app's start-up flow under Robolectric and prints the visible texts of each screen
 * instead of asserting. It opens the manifest's launcher activity, then the activity that one
 * started after two seconds of looper time, steps the guide pager with its next button, opens the
 * screen started from there and clicks each tab. Every step drains the main looper so posted work
 * and fragment transactions have run before texts are read.
 */
package com.solveto.voicepanoramicnavigation

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.CommonTabLayout
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Starts the app as a user does: the manifest's launcher activity, then each screen it opens, printing what they show.
 * Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    /**
     * Collects texts depth-first in child order. A TextView counts only when its text is non-blank
     * and it is shown. Views that are neither TextView nor ViewGroup add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() && view.isShown })
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun show(activity: Activity) {
        println("== ${activity.javaClass.simpleName}: ${texts(activity.window.decorView)}")
    }

    /**
     * Builds the class named by the intent's component, so the intent must be explicit; the
     * unchecked cast relies on the caller's T. setup() runs the lifecycle up to resumed and
     * visible, then the looper is drained.
     */
    private fun <T : Activity> open(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(type, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash: Activity = open(launcher)
        show(splash)
        // The next line expects the first screen to have started another activity within these two
        // seconds; if none started, the component lookup in open throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val lead: Activity = open(shadowOf(splash).nextStartedActivity)
        val pager = lead.findViewById<ViewPager>(R.id.vp_lead)!!
        repeat(pager.adapter!!.count) {
            show(lead)
            lead.findViewById<View>(R.id.bt_next)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        val main: Activity = open(shadowOf(lead).nextStartedActivity)
        val tabs = main.findViewById<CommonTabLayout>(R.id.ctl_tab)!!
        for (tab in 0 until tabs.tabCount) {
            (tabs.getChildAt(0) as ViewGroup).getChildAt(tab).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // ViewPager2's FragmentStateAdapter tags each page "f" plus its item id, which is the
            // position here. A null page prints as null.
            val page = (main as FragmentActivity).supportFragmentManager.findFragmentByTag("f${main.findViewById<ViewPager2>(R.id.vp_main)!!.currentItem}")
            println("== tab ${tabs.getTitleView(tab).text}: ${page?.view?.let { texts(it) }}")
        }
    }
}
