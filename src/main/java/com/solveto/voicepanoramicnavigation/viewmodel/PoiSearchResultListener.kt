/*
 * Turns a POI search response into database Location rows and publishes them to the view model's
 * searchResults. Only the list-search callback does anything, and single-item lookups are ignored.
 */
package com.solveto.voicepanoramicnavigation.viewmodel

import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.solveto.voicepanoramicnavigation.database.table.Location

class PoiSearchResultListener(private val viewModel: SearchLocationViewModel) : PoiSearchV2.OnPoiSearchListener {
    override fun onPoiItemSearched(poiItem: PoiItemV2?, code: Int) {
    }

    override fun onPoiSearched(poiResult: PoiResultV2?, code: Int) {
        // Any code other than 1000 leaves the earlier results unchanged.
        if (code != 1000) {
            return
        }
        val locations = ArrayList<Location>()
        // A null result or null pois list still publishes an empty list, clearing earlier results.
        poiResult?.pois?.forEach {
            if (it != null) {
                locations.add(
                    Location(
                        it.latLonPoint.latitude,
                        it.latLonPoint.longitude,
                        it.title,
                        it.provinceName + it.cityName + it.adName + it.snippet
                    )
                )
            }
        }
        viewModel.searchResults.value = locations
    }
}
