package helper

import android.app.Activity
import statusbar.StatusBarHelper

/**
 * Window setup shared by screens that do not extend the app's BaseActivity.
 */
object ActivityHelper {
    fun setup(activity: Activity?) {
        // A null activity is ignored. Light mode means dark status bar icons.
        activity ?: return
        StatusBarHelper.setLightMode(activity, true)
    }
}
