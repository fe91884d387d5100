// Replacement for the app framework's permission result callback: dismisses the description dialog and runs the granted or the denied action.
package com.ahzy.permission

import android.app.Activity

class PermissionResultCallback(
    private val onDenied: () -> Unit,
    private val activity: Activity,
    private val onGranted: () -> Unit,
    private val onComplete: (() -> Unit)?
) {
    /** Called with whether every asked permission was granted; the actions run on [activity]'s UI thread. */
    fun onResult(allGranted: Boolean) = activity.runOnUiThread {
        permissionDialog?.dismiss()
        permissionDialog = null
        if (allGranted) onGranted() else onDenied()
        onComplete?.invoke()
    }
}
