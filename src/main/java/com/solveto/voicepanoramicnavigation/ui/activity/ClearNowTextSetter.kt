/*
 * A reusable TextView action that sets a fixed clear-now button label.
 */
package com.solveto.voicepanoramicnavigation.ui.activity

import android.widget.TextView

object ClearNowTextSetter : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        view.text = "立即清空"
    }
}
