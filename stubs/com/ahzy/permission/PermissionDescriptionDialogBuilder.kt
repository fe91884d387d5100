// Replacement for the app framework's permission description dialog: says why a permission is asked for while the system asks.
package com.ahzy.permission

import android.content.Context
import com.rainy.dialog.DialogBuilder

class PermissionDescriptionDialogBuilder(context: Context, description: String) : DialogBuilder(context) {
    init {
        title = "权限说明"
        content = description
    }
}

