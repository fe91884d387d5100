/*
 * Binds navigation paths to item_navi_path rows and hands each row its own index together with a
 * shared selected-index LiveData, so the layout can mark the chosen path.
 */
package com.solveto.voicepanoramicnavigation.ui.adapter

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.solveto.voicepanoramicnavigation.R
import com.solveto.voicepanoramicnavigation.data.entity.NaviPath
import com.solveto.voicepanoramicnavigation.databinding.ItemNaviPathBinding
import com.solveto.voicepanoramicnavigation.ui.base.BaseRecyclerViewAdapter

class NaviPathAdapter(selectIndex: MutableLiveData<Int>) : BaseRecyclerViewAdapter<NaviPath>(R.layout.item_navi_path) {
    /**
     * Exposed as read-only here; the caller keeps the mutable instance and is the one that changes
     * the selection.
     */
    val selectIndex: LiveData<Int> = selectIndex

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: NaviPath) {
        val binding = holder.dataBinding as ItemNaviPathBinding?
        if (binding != null) {
            binding.setItem(item)
            // indexOf returns the first equal item, so two equal paths get the same index; -1 is
            // used only when the data is empty.
            binding.setPosition(if (data.isNotEmpty()) data.indexOf(item) else -1)
            binding.setSelectIndex(selectIndex)
        }
    }
}
