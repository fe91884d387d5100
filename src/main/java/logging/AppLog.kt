package logging

import android.util.Log

/**
 * The app's plain log line, under one tag.
 */
object AppLog {
    private const val TAG = "AppLog"

    fun log(message: String) {
        // Debug level under one tag, so all lines can be filtered as AppLog.
        Log.d(TAG, message)
    }
}
