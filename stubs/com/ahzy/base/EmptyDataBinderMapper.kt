// Replacement for the app framework's generated data-binder mappers: its modules bring no layouts here, so every lookup misses.
package com.ahzy.base

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

open class EmptyDataBinderMapper : DataBinderMapper() {
    override fun getDataBinder(component: DataBindingComponent?, view: View?, layoutId: Int): ViewDataBinding? = null

    override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>?, layoutId: Int): ViewDataBinding? = null

    override fun getLayoutId(tag: String?): Int = 0

    override fun convertBrIdToString(localId: Int): String? = null
}
