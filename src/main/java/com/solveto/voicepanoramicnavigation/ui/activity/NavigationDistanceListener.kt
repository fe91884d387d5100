/*
 * Receives distance-search results for the navigation screen, sums the distances of every returned
 * item and publishes a formatted summary to the view model's routeSummary LiveData. Any result
 * code other than 1000 is only logged and leaves the summary unchanged.
 */
package com.solveto.voicepanoramicnavigation.ui.activity

import com.amap.api.services.route.DistanceResult
import com.amap.api.services.route.DistanceSearch
import logging.AppLog

class NavigationDistanceListener(private val activity: NavigationActivity) :
    DistanceSearch.OnDistanceSearchListener {
    override fun onDistanceSearched(result: DistanceResult?, rCode: Int) {
        if (rCode == 1000) {
            val totalDistance =
                result!!.distanceResults.fold(0.0) { acc, item -> acc + item.distance }
            // Totals of 1000 or more switch to kilometres: items of 800 and 450 sum to 1250, shown
            // as "1.25 公里", while 999.5 stays as "999.50 米".
            activity.mViewModel.routeSummary.value = if (totalDistance >= 1000) {
                "%.2f 公里".format(totalDistance / 1000.0)
            } else {
                "%.2f 米".format(totalDistance)
            }
        } else {
            AppLog.log("获取距离失败")
        }
    }
}
