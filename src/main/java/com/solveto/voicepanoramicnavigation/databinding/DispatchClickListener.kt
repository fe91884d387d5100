/*
 * Routes a click by kind: kind 0 casts target and extra to an ImageView and a MapViewModel for
 * handleButtonClick, and any other kind treats them as a SweetDialog button wrapper and its
 * dialog.
 */
package com.solveto.voicepanoramicnavigation.databinding

import android.view.View
import android.widget.ImageView
import com.solveto.voicepanoramicnavigation.viewmodel.MapViewModel
import com.rainy.dialog.SweetDialog

/**
 * 所有事件分发Listener
 */
class DispatchClickListener(val kind: Int, val target: Any?, val extra: Any?) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                handleButtonClick(target as ImageView, extra as MapViewModel, v)
            } else -> {
            // SweetDialog 按钮点击
            val wrapper = target as SweetDialog.ButtonWrapper
            val dialogFragment = extra as SweetDialog
            wrapper.apply {
                // The dialog is dismissed before the button's own listener runs; a null dialog
                // only skips the dismiss, and the listener still fires.
                if (isClose) dialogFragment.dialog?.dismiss()
                listener?.invoke()
            }
        }
        }
    }
}
