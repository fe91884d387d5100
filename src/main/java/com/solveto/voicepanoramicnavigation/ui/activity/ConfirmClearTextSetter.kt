/*
 * A reusable TextView action that sets a fixed prompt confirming history clearing.
 */
package com.solveto.voicepanoramicnavigation.ui.activity

import android.widget.TextView

object ConfirmClearTextSetter : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        view.text = "是否确认清除历史记录？"
    }
}
