package com.solveto.voicepanoramicnavigation.ui.activity

import androidx.lifecycle.Observer

/**
 * Observer whose mode selects a branch, though every branch forwards the value to the same
 * callback.
 */
class SwitchObserver(
    private val mode: Int,
    private val callback: (Any?) -> Unit
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                callback(value)
            }
            else -> {
                callback(value)
            }
        }
    }
}
