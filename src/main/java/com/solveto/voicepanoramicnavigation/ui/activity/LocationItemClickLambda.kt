/*
 * Handles a tap on a search result by saving the picked location to history and then finishing the
 * activity with it.
 */
package com.solveto.voicepanoramicnavigation.ui.activity

class LocationItemClickLambda(private val activity: SearchLocationActivity) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val results = SearchLocationActivity.requireViewModel(activity).searchResults.value
        if (results != null) {
            val location = results[position]
            if (location != null) {
                // The insert runs before finishing so the choice is recorded; a null list or a
                // null entry skips both steps.
                SearchLocationActivity.requireViewModel(activity).insertLocation(location)
                SearchLocationActivity.finishWithLocation(activity, location)
            }
        }
    }
}
