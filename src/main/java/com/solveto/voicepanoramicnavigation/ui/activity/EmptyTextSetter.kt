/*
 * A reusable TextView action that blanks the view's text.
 */
package com.solveto.voicepanoramicnavigation.ui.activity

import android.widget.TextView

object EmptyTextSetter : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        view.text = ""
    }
}
