// Stand-in for the app framework's remote configuration: the switches come from the settings `app.online` (default true) and `app.hide.options` (default false).
package com.ahzy.common.util

object OnlineConfig {

    fun isOnLine(): Boolean = System.getProperty("app.online", "true").toBoolean()

    fun hideOptions(): Boolean = System.getProperty("app.hide.options", "false").toBoolean()
}
