/*
 * Location callback that starts an asynchronous POI search for the keyword around the reported
 * position. Results reach the view model through PoiSearchResultListener, and a failed location
 * lookup starts nothing.
 */
package com.solveto.voicepanoramicnavigation.viewmodel

import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.poisearch.PoiSearchV2
import com.solveto.voicepanoramicnavigation.app.MyApplication
import com.solveto.voicepanoramicnavigation.util.Location

class KeywordSearchLambda(private val keyword: String, private val viewModel: SearchLocationViewModel) :
    (Location) -> Unit {
    override fun invoke(location: Location) {
        if (location.isSucceed) {
            // The app view model's city name is force-unwrapped, so it must be set before a
            // successful location arrives or this throws.
            val query = PoiSearchV2.Query(
                keyword,
                "",
                MyApplication.instance.appViewModel.cityName.value!!
            )
            query.setLocation(LatLonPoint(location.latitude, location.longitude))
            // Only the first page of up to ten results is requested, nearest to the given point
            // first and limited to that city.
            query.pageSize = 10
            query.pageNum = 1
            query.setDistanceSort(true)
            query.setSpecial(false)
            query.setCityLimit(true)
            val search = PoiSearchV2(MyApplication.instance, query)
            search.setOnPoiSearchListener(PoiSearchResultListener(viewModel))
            search.searchPOIAsyn()
        }
    }
}
