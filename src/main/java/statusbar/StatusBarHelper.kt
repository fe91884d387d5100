package statusbar

import android.app.Activity
import androidx.core.view.WindowCompat

/**
 * Status bar colour and icon mode of an activity's window.
 */
object StatusBarHelper {
    /**
     * The suppression covers the deprecated Window.statusBarColor setter.
     */
    @Suppress("DEPRECATION")
    fun setColor(activity: Activity, color: Int) {
        activity.window.statusBarColor = color
    }

    fun setLightMode(activity: Activity, light: Boolean) {
        // true gives dark status bar icons, for light backgrounds.
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars = light
    }
}
