package com.solveto.voicepanoramicnavigation.ui.activity

import androidx.lifecycle.Observer
import com.ahzy.base.arch.BaseVMFragment
import com.ahzy.base.arch.PageState

/**
 * Dispatches by mode: modes 0 and 1 treat the target as a lambda and pass each value to it, while
 * any other mode treats the target as a fragment and forwards the value as a PageState.
 */
class SwitchCallbackObserver(private val target: Any, private val mode: Int) :
    Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                val callback = target as (Any?) -> Unit
                callback(value)
            }
            1 -> {
                val callback = target as (Any?) -> Unit
                callback(value)
            }
            else -> {
                val fragment = target as BaseVMFragment<*, *>
                val state = value as PageState
                fragment.onPageStateChanged(state)
            }
        }
    }
}
