/*
 * Adapts a one-argument lambda into a LiveData Observer, handing each changed value straight to
 * it.
 */
package com.solveto.voicepanoramicnavigation.ui.activity

import androidx.lifecycle.Observer

class CallbackObserver(private val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback(value)
    }
}
