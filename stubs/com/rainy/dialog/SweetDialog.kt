// Replacement for the dialog library's dialog: a plain android AlertDialog with the builder's title, text and up to two buttons.
package com.rainy.dialog

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog

class SweetDialog(private val builder: DialogBuilder) {

    /** A button: its text, whether a click closes the dialog, and what a click does. */
    class ButtonWrapper(val text: CharSequence, val isClose: Boolean = true, val listener: (() -> Unit)? = null)

    /** The dialog on screen, or null before [show]. */
    var dialog: Dialog? = null
        private set

    fun show(activity: Activity) {
        val alert = AlertDialog.Builder(activity).setTitle(builder.title).setMessage(builder.content)
        builder.buttons.getOrNull(0)?.let { alert.setPositiveButton(it.text) { _, _ -> it.listener?.invoke() } }
        builder.buttons.getOrNull(1)?.let { alert.setNegativeButton(it.text) { _, _ -> it.listener?.invoke() } }
        dialog = alert.show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
