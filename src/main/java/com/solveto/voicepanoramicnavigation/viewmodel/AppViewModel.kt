package com.solveto.voicepanoramicnavigation.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.common.module.base.AhzyViewModel
import com.solveto.voicepanoramicnavigation.util.Location
import com.solveto.voicepanoramicnavigation.util.UserLocation

/**
 * Shared app state; adCode starts at "110101" so code reading it has a value before any location
 * arrives.
 */
class AppViewModel(app: Application) : AhzyViewModel(app) {
    val isReady = MutableLiveData<Boolean>()
    val cityName=MutableLiveData<String>("")

    val location=MutableLiveData<Location>()
    val adCode= MutableLiveData<String>("110101")
    val userLocation=MutableLiveData<UserLocation>()
    /** The purchase flag; false until a purchase is made. */
    val isVip = MutableLiveData(false)
    /** The start and end stations the subway page reports. */
    val startLocation = MutableLiveData("")
    val endLocation = MutableLiveData("")
}
