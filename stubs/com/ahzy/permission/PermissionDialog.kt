// Replacement for the app framework's permission description dialog on screen, which PermissionResultCallback dismisses.
package com.ahzy.permission

import com.rainy.dialog.SweetDialog

var permissionDialog: SweetDialog? = null
