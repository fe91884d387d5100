package com.solveto.voicepanoramicnavigation.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.time.Duration

/** Reading and driving screens in the search and picker tests. */
object Screens {
    /**
     * Runs only tasks already due on the main looper; delayed tasks stay queued, which is why row
     * and shownText advance the clock instead.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until [cond] holds (background work such as Room posts back to it). */
    fun waitFor(what: String, cond: () -> Boolean) {
        // Up to 500 tries with 10 ms sleeps, about 5 s of wall time plus idling, before the test
        // fails.
        repeat(500) { idle(); if (cond()) return; Thread.sleep(10) }
        fail("timed out waiting for $what")
    }

    /** The texts of every TextView under [v], in layout order. */
    fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())

    /**
     * Only a shown view matches, so hidden views with the same text are skipped; the first match
     * in depth-first order wins.
     */
    fun findText(v: View, text: String): TextView? = when {
        v is TextView && v.text.toString() == text && v.isShown -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findText(v.getChildAt(it), text) }
        else -> null
    }

    /** A shown view with this text in any window of the activity (a popup has its own window). */
    fun shownText(activity: Activity, text: String): TextView? {
        // Advancing one second lets delayed posts such as a dialog's show run before the windows
        // are searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return Shadow.extract<ShadowWindowManagerImpl>(activity.windowManager).views.firstNotNullOfOrNull { findText(it, text) }
    }

    /** The row at [i], scrolled into view. */
    fun RecyclerView.row(i: Int): View {
        // Scrolling and then advancing 100 ms lets layout bind the holder; without it an
        // off-screen position has no holder and the assertion throws.
        scrollToPosition(i)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** Text [c] of each row. */
    fun RecyclerView.column(c: Int) = (0 until adapter!!.itemCount).map { texts(row(it))[c] }
}
