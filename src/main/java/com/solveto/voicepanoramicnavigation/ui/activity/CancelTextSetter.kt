/*
 * A reusable TextView action that sets a fixed cancel label.
 */
package com.solveto.voicepanoramicnavigation.ui.activity

import android.widget.TextView

object CancelTextSetter : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        view.text = "取消"
    }
}
