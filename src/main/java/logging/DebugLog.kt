package logging

import android.util.Log

/**
 * Debug logging: [logger] writes any value under the DebugLog tag, [i] is its info shortcut.
 */
object DebugLog {
    private const val TAG = "DebugLog"

    val logger = Logger()

    /**
     * Same as logger.info.
     */
    fun i(message: Any?) = logger.info(message)

    class Logger {
        fun debug(message: Any?) {
            // toString on the nullable value, so null is logged as "null" instead of throwing.
            Log.d(TAG, message.toString())
        }

        fun info(message: Any?) {
            Log.i(TAG, message.toString())
        }

        fun log(message: Any?) {
            Log.v(TAG, message.toString())
        }
    }
}
