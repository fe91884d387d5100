package com.solveto.voicepanoramicnavigation.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.common.module.base.AhzyViewModel

/**
 * showMap and isListening start false so bindings have a value before speech begins.
 */
class HomeViewModel(app: Application) : AhzyViewModel(app) {
    val address= MutableLiveData<String>()
    val searchText= MutableLiveData<String>()
    val showMap= MutableLiveData<Boolean>(false)
    val isListening= MutableLiveData<Boolean>(false)
}
