/*
 * A FrameLayout that creates one TextView at construction and centres it. Callers style it through
 * setTitle, for example setTitle { text = title }.
 */
package com.solveto.voicepanoramicnavigation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/**
 * A page's head bar: a centred title.
 */
class HeadBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val titleView = TextView(context).also {
        addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setTitle(block: TextView.() -> Unit) {
        // Runs the block with the title view as its receiver.
        titleView.block()
    }
}
