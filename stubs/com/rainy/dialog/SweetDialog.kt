// Replacement for the dialog library's dialog: a plain android AlertDialog with the builder's title and text.
package com.rainy.dialog

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog

class SweetDialog(private val builder: DialogBuilder) {

    /** A button: whether a click closes the dialog, and what a click does. */
    class ButtonWrapper(val isClose: Boolean = true, val listener: (() -> Unit)? = null)

    /** The dialog on screen, or null before [show]. */
    var dialog: Dialog? = null
        private set

    fun show(activity: Activity) {
        dialog = AlertDialog.Builder(activity).setTitle(builder.title).setMessage(builder.content).show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
