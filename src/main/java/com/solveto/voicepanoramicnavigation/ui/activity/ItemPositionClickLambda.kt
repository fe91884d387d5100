/*
 * Turns a tapped history row position into a saved location and finishes the activity with that
 * location.
 */
package com.solveto.voicepanoramicnavigation.ui.activity

class ItemPositionClickLambda(private val activity: SearchLocationActivity) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val locations = SearchLocationActivity.requireViewModel(activity).allLocations.value
        if (locations != null) {
            // The position must lie inside the list or the lookup throws; a null list or a null
            // entry does nothing.
            val location = locations[position]
            if (location != null) {
                SearchLocationActivity.finishWithLocation(activity, location)
            }
        }
    }
}
