package com.solveto.voicepanoramicnavigation.ui.fragment

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import logging.AppLog

/**
 * Passes the subway page's console messages to the app log.
 */
class AppWebChromeClient : WebChromeClient() {
    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        AppLog.log("console: ${consoleMessage.message()}")
        // Returning true marks the message as handled, so the WebView does not log it itself.
        return true
    }
}
