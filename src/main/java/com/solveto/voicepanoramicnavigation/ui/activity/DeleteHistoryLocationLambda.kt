/*
 * Deletes one history location through the activity's view model, then works out again from the
 * current location list whether history should still be shown.
 */
package com.solveto.voicepanoramicnavigation.ui.activity

import com.solveto.voicepanoramicnavigation.database.table.Location

class DeleteHistoryLocationLambda(private val activity: SearchLocationActivity) : (Location) -> Unit {
    override fun invoke(location: Location) {
        SearchLocationActivity.requireViewModel(activity).deleteLocation(location)
        val hasHistory = SearchLocationActivity.requireViewModel(activity).isShowHistoryData
        val locations = SearchLocationActivity.requireViewModel(activity).allLocations.value
        // Posts false only when the list is known and empty; a null list leaves history marked as
        // shown.
        hasHistory.postValue(!(locations != null && locations.isEmpty()))
    }
}
