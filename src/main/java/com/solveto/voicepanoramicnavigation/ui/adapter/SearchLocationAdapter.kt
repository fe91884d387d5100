/*
 * Shows locations in rows, each with the straight-line distance from the user's position, which is
 * read once when the adapter is built. Row taps are wired to a LocationRowClickListener given this
 * adapter and the item. Delete taps go to onItemDelClick, which does nothing until it is replaced.
 */
package com.solveto.voicepanoramicnavigation.ui.adapter

import android.annotation.SuppressLint
import androidx.databinding.ViewDataBinding
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.solveto.voicepanoramicnavigation.R
import com.solveto.voicepanoramicnavigation.app.MyApplication
import com.solveto.voicepanoramicnavigation.database.table.Location
import com.solveto.voicepanoramicnavigation.databinding.ItemSearchLocationBinding
import com.solveto.voicepanoramicnavigation.ui.base.BaseRecyclerViewAdapter
import listeners.LocationRowClickListener

class SearchLocationAdapter @SuppressLint("NotifyDataSetChanged") constructor(
    onItemClickListener: (Int) -> Unit
) : BaseRecyclerViewAdapter<Location>(R.layout.item_search_location) {
    val onItemClick: (Int) -> Unit = onItemClickListener
    /**
     * Set this before rows bind; convert passes whatever value it holds at bind time to each row.
     */
    var onItemDelClick: (Location) -> Unit = NoOpLocationListener
    /**
     * Stays at 0.0 when no user location is known, and that value switches the distance text off.
     */
    var userLatitude: Double = 0.0
    var userLongitude: Double = 0.0

    init {
        // Read only here, so later changes to the user's location do not update the distances
        // shown.
        val userLocation = MyApplication.instance.appViewModel.userLocation.value
        if (userLocation != null) {
            userLatitude = userLocation.latitude
            userLongitude = userLocation.longitude
        }
    }

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: Location) {
        val binding = holder.dataBinding as ItemSearchLocationBinding?
        if (binding != null) {
            binding.setItem(item)
            binding.setOnItemDelClickListener(onItemDelClick)
            val userLatitude = this.userLatitude
            // Distance is computed only for a positive latitude; otherwise tvDistance is not set
            // by this method.
            if (userLatitude > 0.0) {
                val distance = AMapUtils.calculateLineDistance(
                    LatLng(userLatitude, userLongitude),
                    LatLng(item.latitude, item.longitude)
                )
                // Below one kilometre in metres, otherwise in kilometres with at most one decimal
                val text = if (distance < 1000.0f) {
                    "${distance.toInt()}\u7c73"
                } else {
                    // For 2000 m this gives 2.0, which is whole and is shown as 2.0 with the unit
                    // suffix; for 2345 m, 2.345 becomes 23 tenths and is shown as 2.3, cut off
                    // rather than rounded.
                    val kilometers = distance / 1000.0
                    if (kilometers == kilometers.toInt().toDouble()) {
                        "$kilometers\u516c\u91cc"
                    } else {
                        "${(kilometers * 10).toInt() / 10.0f}\u516c\u91cc"
                    }
                }
                binding.tvDistance.text = text
            }
            // Swiping is turned off on every bind, so a reused row never keeps swiping enabled.
            binding.smlItem.setSwipeEnable(false)
            // A new listener is made on each bind, so a click carries the item currently bound to
            // this row.
            binding.llItem.setOnClickListener(LocationRowClickListener(this, item))
        }
    }
}
