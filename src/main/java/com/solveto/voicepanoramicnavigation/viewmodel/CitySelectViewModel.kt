/*
 * Loads the cities bundled in the city.json asset with Moshi and keeps them in LiveData for a city
 * picker, next to the current city, nearby cities, a hint text and a locating flag. loadCities
 * fills both cityList and allCities, so allCities stays empty until it has run.
 */
package com.solveto.voicepanoramicnavigation.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.common.module.base.AhzyViewModel
import com.solveto.voicepanoramicnavigation.data.entity.CityEntity
import com.solveto.voicepanoramicnavigation.util.MoshiHolder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import java.nio.charset.Charset

class CitySelectViewModel(app: Application) : AhzyViewModel(app) {
    val cityList = MutableLiveData<List<CityEntity>>()

    /** Every city of city.json, as last loaded; a search filters this list, not the shown one. */
    var allCities: List<CityEntity> = emptyList()
        private set

    val currentCity = MutableLiveData<CityEntity?>()

    // 提示

    val tips= MutableLiveData<String>("开启定位权限即可自动选择城市")
    val isLocating= MutableLiveData<Boolean>(false)

    val nearbyCities = MutableLiveData<List<CityEntity>>()

    /** 从assets加载城市数据 */
    fun loadCities() {
        val inputStream = app.assets.open("city.json")
        // The buffer is sized from available() and filled by a single read call.
        val jsonBytes = ByteArray(inputStream.available())
        inputStream.read(jsonBytes)
        inputStream.close()
        val jsonText = jsonBytes.toString(Charset.forName("UTF-8"))

        val adapter: JsonAdapter<List<CityEntity>> = MoshiHolder.moshi.adapter(
            Types.newParameterizedType(List::class.java, CityEntity::class.java)
        )
        // A null parse result becomes an empty list, so the value read back on the next line is
        // never null.
        cityList.value =adapter.fromJson(jsonText)?:emptyList()
        allCities = cityList.value!!
    }

}
