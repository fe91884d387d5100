/*
 * Keeps place-search state and a Room-backed list of picked locations. The DAO comes from a
 * RoomManager singleton that is built lazily. Insert, delete and clear each launch on
 * viewModelScope with the IO dispatcher and invoke a separate function object. searchLocation
 * hands the keyword and this view model to KeywordSearchLambda, which LocationRequester is given
 * as its callback.
 */
package com.solveto.voicepanoramicnavigation.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solveto.voicepanoramicnavigation.util.LocationRequester
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.room.Room
import com.solveto.voicepanoramicnavigation.app.MyApplication
import com.solveto.voicepanoramicnavigation.database.RoomManager
import com.solveto.voicepanoramicnavigation.database.table.Location
import com.solveto.voicepanoramicnavigation.ui.base.BaseViewModel
import dao.LocationDao

class SearchLocationViewModel(app: Application)  : BaseViewModel(app)  {
    val isClean=MutableLiveData<Boolean>(false)
    val keyWord= MutableLiveData<String>()
    val searchResults= MutableLiveData<List<Location>>()

    val isShowHistoryData= MutableLiveData<Boolean>(false)

    val databaseLazy: Lazy<LocationDao> = lazy {
        // The shared RoomManager instance is built only on first use, with the database name
        // ssdh_db, and is reused after that.
        if (RoomManager.instance == null) {
            RoomManager.instance = Room.databaseBuilder(
                MyApplication.instance,
                RoomManager::class.java,
                "ssdh_db"
            ).build()
        }
        RoomManager.instance!!.getDao()
    }
    /**
     * Reading value here forces the lazy DAO, and so the database build, while the view model is
     * being constructed.
     */
    val allLocations = databaseLazy.value.loadAll()

    /** Saves a picked place to the history, off the main thread. */
    fun insertLocation(location: Location) {
        viewModelScope.launch(Dispatchers.IO) { InsertLocationLambda(this@SearchLocationViewModel, location)() }
    }

    fun deleteLocation(location: Location) {
        viewModelScope.launch(Dispatchers.IO) { DeleteLocationLambda(this@SearchLocationViewModel, location)() }
    }

    fun clearLocations() {
        viewModelScope.launch(Dispatchers.IO) { ClearLocationsLambda(this@SearchLocationViewModel)() }
    }

    /** Takes one location fix, then searches [keyword] near it. */
    fun searchLocation(keyword: String) {
        LocationRequester.requestLocation(KeywordSearchLambda(keyword, this))
    }
}
