/*
 * Clears every saved location through the activity's view model, then posts false so the history
 * section is marked as hidden.
 */
package com.solveto.voicepanoramicnavigation.ui.activity

class ClearHistoryLambda(private val activity: SearchLocationActivity) : () -> Unit {
    override fun invoke() {
        SearchLocationActivity.requireViewModel(activity).clearLocations()
        SearchLocationActivity.requireViewModel(activity).isShowHistoryData.postValue(false)
    }
}
