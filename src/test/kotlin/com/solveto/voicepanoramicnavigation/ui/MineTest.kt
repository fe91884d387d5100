/*
 * Checks the mine page inside the main screen: the welcome line, four rows with icons and titles,
 * and what each row does when clicked. openMineRows builds a fresh MainActivity, picks the third
 * tab and walks the page by child index, so the tests depend on the layout's nesting. Row
 * behaviour depends on the app.contact.email, app.update.available and app.channel system
 * properties, which are cleared after each test.
 */
package com.solveto.voicepanoramicnavigation.ui

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ahzy.base.util.FragmentContainerActivity
import com.ahzy.common.module.mine.feedback.FeedbackFragment
import com.ahzy.common.module.mine.httplog.HttpLogActivity
import com.ahzy.common.module.mine.privacylist.PrivacyListFragment
import com.flyco.tablayout.CommonTabLayout
import com.solveto.voicepanoramicnavigation.R
import com.solveto.voicepanoramicnavigation.ui.activity.MainActivity
import com.solveto.voicepanoramicnavigation.ui.fragment.MineFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MineTest {

    @After
    fun clearSettings() {
        listOf("app.contact.email", "app.update.available", "app.channel").forEach { System.clearProperty(it) }
    }

    /**
     * Set by openMineRows and read by startedBy, so a test must open the rows first.
     */
    private lateinit var main: MainActivity

    /** Opens the main screen, picks the 我的 tab and returns the four rows of the mine page. */
    private fun openMineRows(): List<ViewGroup> {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (main.findViewById<CommonTabLayout>(R.id.ctl_tab)!!.getChildAt(0) as ViewGroup).getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single() throws unless exactly one MineFragment has been added.
        val page = main.supportFragmentManager.fragments.single { it is MineFragment }.requireView()
        assertTrue(page.isShown)
        // The page's first child is a column: its first child is the welcome text and its second
        // holds the rows.
        val column = (page as ViewGroup).getChildAt(0) as ViewGroup
        assertEquals("欢迎进入" + main.getString(R.string.app_name), (column.getChildAt(0) as TextView).text.toString())
        val rows = column.getChildAt(1) as ViewGroup
        return (0 until rows.childCount).map { rows.getChildAt(it) as ViewGroup }
    }

    /**
     * In a row, child 0 is the icon, child 1 the title and child 2 the right-hand text that the
     * update row uses.
     */
    private fun ViewGroup.text(index: Int) = (getChildAt(index) as TextView).text.toString()

    /**
     * Clicks the row and returns the next intent started from the main activity, or null if none
     * was started.
     */
    private fun startedBy(row: View) = row.performClick().let { shadowOf(main).nextStartedActivity }

    @Test
    fun mineTabShowsTheVersionAndTheFourRows() {
        val rows = openMineRows()
        assertEquals(listOf("意见反馈", "联系我们", "隐私政策", "检查更新"), rows.map { it.text(1) })
        assertEquals(
            listOf(2131231268, 2131231265, 2131231289, 2131231303),
            rows.map { shadowOf((it.getChildAt(0) as ImageView).drawable).createdFromResId }
        )
        // With no update flagged, the update row shows the version.
        assertEquals("V1.0.0", rows[3].text(2))

        // With no update, the check only shows a toast.
        rows[3].performClick()
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aFlaggedUpdateIsShownAndRunsTheUpdateCheck() {
        // Set before the page opens, so the row reads 应用有更新 from the start.
        System.setProperty("app.update.available", "true")
        val rows = openMineRows()
        assertEquals("应用有更新", rows[3].text(2))
        rows[3].performClick()
        // The update check's toast appears only after posted work has run.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("发现新版本，请到应用市场更新", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun contactCopiesTheEmailOrOpensTheRequestLogInTheTestChannel() {
        System.setProperty("app.contact.email", "service@solveto.com")
        val rows = openMineRows()
        // Outside the test channel, a click copies the email from app.contact.email to the
        // clipboard and shows a toast.
        rows[1].performClick()
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("service@solveto.com", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("已复制邮箱地址", ShadowToast.getTextOfLatestToast())

        // The channel is read at click time, so the same row now opens the request log screen.
        System.setProperty("app.channel", "test")
        assertEquals(HttpLogActivity::class.java.name, startedBy(rows[1]).component!!.className)
    }

    @Test
    fun feedbackAndPrivacyRowsOpenTheFrameworkPages() {
        val rows = openMineRows()
        val feedback = startedBy(rows[0])
        assertEquals(FragmentContainerActivity::class.java.name, feedback.component!!.className)
        assertEquals(FeedbackFragment::class.java.name, feedback.getStringExtra(FragmentContainerActivity.FRAGMENT_CLASS))

        val privacy = startedBy(rows[2])
        assertEquals(PrivacyListFragment::class.java.name, privacy.getStringExtra(FragmentContainerActivity.FRAGMENT_CLASS))
        // Building the privacy intent in a real container shows that the extra creates a
        // PrivacyListFragment whose arguments set personalized_recommendation to true.
        val page = Robolectric.buildActivity(FragmentContainerActivity::class.java, privacy).setup().get()
        val fragment = page.supportFragmentManager.fragments.single()
        assertTrue(fragment is PrivacyListFragment)
        assertTrue(fragment.requireArguments().getBoolean("personalized_recommendation"))
    }
}
