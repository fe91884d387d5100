package com.solveto.voicepanoramicnavigation.ui.fragment

import android.webkit.ValueCallback
import logging.AppLog

/**
 * Logs what a script evaluated on the subway page returns.
 */
class JsResultCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        // A null value is logged as the text "null".
        AppLog.log("script result = $value")
    }
}
