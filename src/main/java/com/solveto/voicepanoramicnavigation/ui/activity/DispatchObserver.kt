package com.solveto.voicepanoramicnavigation.ui.activity

import androidx.lifecycle.Observer
import com.ahzy.base.arch.list.BaseListActivity

// Types 0 and 1 forward to a function, any other type submits the list to a list activity's adapter.
class DispatchObserver<T>(val target: Any, val type: Int) : Observer<T> {

    /**
     * The casts are unchecked: a wrong target or value type fails with ClassCastException only
     * when a change arrives.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: T) {
        when (type) {
            0 -> {
                (target as (T) -> Unit).invoke(value)
            }
            1 -> {
                (target as (T) -> Unit).invoke(value)
            }
            else -> {
                val activity = target as BaseListActivity<*, *, Any?>
                // The value must be a List; it is copied into a new mutable list before submitting
                // so the adapter never holds the observed list itself.
                val list = value as List<Any?>
                activity.getListAdapter().submitList(list.toMutableList())
            }
        }
    }
}
