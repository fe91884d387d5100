package com.solveto.voicepanoramicnavigation.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import com.solveto.voicepanoramicnavigation.app.MyApplication
import com.solveto.voicepanoramicnavigation.database.RoomManager
import com.solveto.voicepanoramicnavigation.database.table.Location
import com.solveto.voicepanoramicnavigation.ui.base.BaseViewModel
import dao.LocationDao

class SearchLocationViewModel(app: Application)  : BaseViewModel(app)  {
    val isSearching=MutableLiveData<Boolean>(false)
    val keyword= MutableLiveData<String>()
    val searchResults= MutableLiveData<List<Location>>()

    val isEmpty= MutableLiveData<Boolean>(false)

    /**
     * Builds the shared Room database on first use if no instance exists yet, then reuses it.
     */
    private val databaseLazy: Lazy<LocationDao> = lazy {
        if (RoomManager.instance == null) {
            RoomManager.instance = Room.databaseBuilder(
                MyApplication.instance,
                RoomManager::class.java,
                "ssdh_db"
            ).build()
        }
        RoomManager.instance!!.dao
    }
    /**
     * Reading databaseLazy here forces the database to open as soon as this view model is built.
     */
    val allLocations = databaseLazy.value.loadAll()
}
