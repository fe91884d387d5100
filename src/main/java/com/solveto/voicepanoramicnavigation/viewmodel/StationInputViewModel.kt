/*
 * Loads one city's stations from a bundled JSON asset and publishes their names. Callers set city
 * first, then call loadStations, which rebuilds the list on each call.
 */
package com.solveto.voicepanoramicnavigation.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.common.module.base.AhzyViewModel
import com.solveto.voicepanoramicnavigation.data.entity.StationEntity
import com.solveto.voicepanoramicnavigation.util.MoshiHolder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import java.io.InputStream
import java.nio.charset.Charset

class StationInputViewModel(app: Application) : AhzyViewModel(app) {

    lateinit var city: String
    val stations = ArrayList<String>()
    val stationNames = MutableLiveData<List<String>>()


    fun loadStations() {
        // With no city set, the earlier list is left as is.
        if (!::city.isInitialized) return
        stations.clear()
        // Station data is keyed by the full city name ending in "市"
        val cityName = if (city.endsWith("市")) {
            city
        } else {
            "${city}市"
        }
        val inp: InputStream = app.assets.open("station.json")
        val bytes = ByteArray(inp.available())
        inp.read(bytes)
        inp.close()
        val json = bytes.toString(Charset.forName("UTF-8"))
        val type = Types.newParameterizedType(List::class.java, StationEntity::class.java)
        val adapter: JsonAdapter<List<StationEntity>> =
            MoshiHolder.moshi.adapter(type)
        val stationEntities = adapter.fromJson(json)
        // For example, "合肥" is looked up as "合肥市", and the first matching entry wins.
        val station: StationEntity? = stationEntities?.find {
            it.city == cityName
        }
        if (station != null) {
            stations.addAll(station.stationList)
            // stationNames holds this same ArrayList, so a later call's clear also empties what
            // observers hold, even when no city matches.
            stationNames.value = stations
        }
    }


    val cityLiveData = MutableLiveData<String?>()
}
