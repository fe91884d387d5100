/*
 * Adapts a callback to a LiveData Observer: kind 0 forwards only non-null values through
 * invokeObserver, and any other kind forwards every value, null included.
 */
package com.solveto.voicepanoramicnavigation.databinding

import androidx.lifecycle.Observer

/**
 * 所有事件分发Observer
 */
class DispatchObserver(val kind: Int, val callback: (Any?) -> Unit) :
    Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> invokeObserver(t, callback)
            else -> callback.invoke(t)
        }
    }
}

/**
 * Passes only non-null values on.
 */
fun invokeObserver(value: Any?, callback: (Any?) -> Unit) {
    if (value != null) callback(value)
}
