// Replacement for the dialog library's factory: makes a SweetDialog from a builder.
package com.rainy.dialog

fun buildDialog(builder: DialogBuilder): SweetDialog = SweetDialog(builder)
