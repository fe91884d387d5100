/*
 * Adapter base whose items come from one layout resource and use data binding. Each holder made by
 * either creation path gets a lifecycle owner, found on the parent's view tree. LiveData in item
 * layouts then follows that lifecycle.
 */
package com.solveto.voicepanoramicnavigation.ui.base

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseRecyclerViewAdapter<T>(
    @LayoutRes layoutResId: Int
):BaseQuickAdapter<T, BaseDataBindingHolder<ViewDataBinding>>(layoutResId) {

    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseDataBindingHolder<ViewDataBinding> {
        // The base adapter makes the holder from the holder type argument, a BaseDataBindingHolder.
        return super.onCreateDefViewHolder(parent, viewType).apply {
            initBinding(parent.findViewTreeLifecycleOwner())
        }
    }

    /**
     * Hooked as well as onCreateDefViewHolder, so holders made by this path also get the owner.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDataBindingHolder<ViewDataBinding> {
        return super.onCreateViewHolder(parent, viewType).apply {
            initBinding(parent.findViewTreeLifecycleOwner())
        }
    }

    private fun BaseDataBindingHolder<ViewDataBinding>.initBinding(lifecycle: LifecycleOwner?) {
        // findViewTreeLifecycleOwner returns null when neither the parent nor its ancestors hold
        // an owner. A holder with no binding is skipped too.
        lifecycle?.let {
            this.dataBinding?.setLifecycleOwner(it)
        }
    }
}
