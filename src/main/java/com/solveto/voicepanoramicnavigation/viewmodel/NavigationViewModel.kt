/*
 * Holds route-planning state as LiveData: current location, summary text, a busy flag, the route
 * paths and the selected tab.
 */
package com.solveto.voicepanoramicnavigation.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.solveto.voicepanoramicnavigation.data.entity.NaviPath
import com.solveto.voicepanoramicnavigation.database.table.Location
import com.solveto.voicepanoramicnavigation.ui.base.BaseViewModel

class NavigationViewModel(app: Application) : BaseViewModel(app) {
    val currentLocation=MutableLiveData<Location>()
    val routeSummary=MutableLiveData<String>("")
    val travelModes= arrayOf("驾车","骑行","步行")
    val isRouting= MutableLiveData<Boolean>(false)
    /**
     * Indexes travelModes, so the default 1 selects 骑行.
     */
    val selectedModeIndex= MutableLiveData<Int>(1)
    val tabIndex= MutableLiveData<Int>(0)

    val routePaths=MutableLiveData<List<NaviPath>>()

}
