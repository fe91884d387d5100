/*
 * Four helpers that each set a size in scaled pixels and a fixed colour on a dialog TextView. Only
 * the title is made bold.
 */
package com.solveto.voicepanoramicnavigation.ui.dialog

import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView

/**
 * The shared text styles of the app's dialogs.
 */
fun applyStyleDialogTitle(view: TextView) {
    view.textSize = 17f
    // Passing the current typeface keeps its family while adding bold.
    view.setTypeface(view.typeface, Typeface.BOLD)
    view.setTextColor(Color.parseColor("#222222"))
}

fun applyStyleDialogMessage(view: TextView) {
    view.textSize = 15f
    view.setTextColor(Color.parseColor("#555555"))
}

fun applyStylePositiveText(view: TextView) {
    view.textSize = 16f
    view.setTextColor(Color.parseColor("#2F7BF6"))
}

fun applyStyleNegativeText(view: TextView) {
    view.textSize = 16f
    view.setTextColor(Color.parseColor("#666666"))
}
