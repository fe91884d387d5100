package permissions

import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import com.ahzy.permission.PermissionResultCallback

/**
 * Asks the system for [permissions] through the activity's result registry and reports whether all were granted.
 */
class PermissionRequest(private val activity: ComponentActivity) {
    /**
     * Filled by the caller before calling request.
     */
    val permissions = ArrayList<String>()

    fun request(callback: PermissionResultCallback) {
        // The nanoTime key keeps each call's registration separate. An empty result map reports
        // true, since all() over nothing is true.
        activity.activityResultRegistry.register(
            "permissions#${System.nanoTime()}", ActivityResultContracts.RequestMultiplePermissions()
        ) { result -> callback.onResult(result.values.all { it }) }
            .launch(permissions.toTypedArray())
    }
}
