package com.solveto.voicepanoramicnavigation.ui.activity

import androidx.lifecycle.Observer

// Shared observer that forwards each change to the given function; the type tells the call sites apart.
class FunctionObserver<T>(val type: Int, val function: (T) -> Unit) : Observer<T> {

    /**
     * Both branches forward the value unchanged, so the type does not alter behaviour.
     */
    override fun onChanged(value: T) {
        when (type) {
            0 -> function.invoke(value)
            else -> function.invoke(value)
        }
    }
}
