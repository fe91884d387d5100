/*
 * Binds each city entity to a data-bound item_hot_city row of a quick list adapter; no list is
 * passed at construction, so the data has to be supplied later.
 */
package com.solveto.voicepanoramicnavigation.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.solveto.voicepanoramicnavigation.R
import com.solveto.voicepanoramicnavigation.data.entity.CityEntity
import com.solveto.voicepanoramicnavigation.databinding.ItemHotCityBinding

class HotCityAdapter : BaseQuickAdapter<CityEntity, BaseDataBindingHolder<ItemHotCityBinding>>(R.layout.item_hot_city, null) {

    override fun convert(holder: BaseDataBindingHolder<ItemHotCityBinding>, item: CityEntity) {
        val binding = holder.dataBinding
        // A holder that has no binding is skipped silently rather than failing, and its row is
        // left unbound.
        if (binding != null) {
            binding.setItem(item)
        }
    }
}
