/*
 * Binds each plain string to a data-bound item_station row of a quick list adapter that is built
 * with no initial data.
 */
package com.solveto.voicepanoramicnavigation.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.solveto.voicepanoramicnavigation.R
import com.solveto.voicepanoramicnavigation.databinding.ItemStationBinding

class StationAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<ItemStationBinding>>(R.layout.item_station, null) {

    override fun convert(holder: BaseDataBindingHolder<ItemStationBinding>, item: String) {
        val binding = holder.dataBinding
        // A holder that has no binding is skipped silently, so that row gets no text from this
        // method.
        if (binding != null) {
            binding.setItem(item)
        }
    }
}
