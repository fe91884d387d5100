// Replacement for the dialog library's builder: the title and text of a SweetDialog.
package com.rainy.dialog

import android.content.Context

open class DialogBuilder(val context: Context) {
    var title: CharSequence? = null
    var content: CharSequence? = null
}
