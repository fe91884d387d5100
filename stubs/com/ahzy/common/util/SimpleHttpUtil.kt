// Replacement for the app framework's simple HTTP helper: only its request methods.
package com.ahzy.common.util

object SimpleHttpUtil {
    enum class SimpleRequestMethod { Get }
}
