/*
 * Lets the user pick a city from a full list or a short list of well-known cities, then writes the
 * choice into an application-wide AppViewModel and closes the screen. The cityList and
 * nearbyCities LiveData in CitySelectViewModel feed the two adapters through observers, so any new
 * value redraws its RecyclerView. The short list is made by filtering cityList against fixed
 * names, and clearing the search field reloads the full list.
 */
package com.solveto.voicepanoramicnavigation.ui.activity

import android.text.Editable
import android.text.TextWatcher
import com.ahzy.base.arch.BaseViewModel
import com.solveto.voicepanoramicnavigation.app.MyApplication
import com.solveto.voicepanoramicnavigation.ui.adapter.CityAdapter
import com.solveto.voicepanoramicnavigation.ui.adapter.HotCityAdapter
import com.solveto.voicepanoramicnavigation.databinding.ActivityCitySelectBinding
import com.solveto.voicepanoramicnavigation.ui.base.BaseActivity
import com.solveto.voicepanoramicnavigation.util.setOnItemClickListener
import com.solveto.voicepanoramicnavigation.viewmodel.AppViewModel
import com.solveto.voicepanoramicnavigation.viewmodel.CitySelectViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CitySelectActivity : BaseActivity<ActivityCitySelectBinding, BaseViewModel>() {

    /**
     * Taken from the application instance rather than this activity, so the cityName written here
     * is still held after finish() and other screens can read it.
     */
    private val appViewModel: AppViewModel by lazy { MyApplication.instance.appViewModel }

    private val cityAdapter by lazy { CityAdapter() }

    private val hotCityAdapter by lazy { HotCityAdapter() }

    val cityViewModel by viewModel<CitySelectViewModel>()

    override fun createViewModel(): BaseViewModel {
        return cityViewModel
    }

    override fun initParams() {
        // Each new list replaces the adapter's contents. The click handlers below index into the
        // same LiveData value, so a clicked position points at the city that is shown.
        cityViewModel.cityList.observe(this) {
            cityAdapter.setList(it)
        }

        cityViewModel.nearbyCities.observe(this) {
            hotCityAdapter.setList(it)
        }

        binding.editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // An emptied search field restores the full city list
                if (s == null || s.isEmpty()) {
                    cityViewModel.loadCities()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })



    }

    override fun initView() {
        binding.rvCity.adapter = cityAdapter
        binding.rvHotCity.adapter = hotCityAdapter
    }

    override fun initListeners() {
        cityViewModel.loadCities()

        // Reads only the value present right after loadCities returns. If cityList is still null
        // then, nearbyCities is never set here.
        cityViewModel.cityList.value?.also { list ->
            val hotCityNames = listOf(
                "北京市", "上海市", "广州市", "深圳市", "天津市", "成都市", "重庆市",
                "佛山市", "青岛市", "沈阳市", "南京市", "西安市"
            )

            // The result keeps cityList's order, not the order of hotCityNames, and each matching
            // city in cityList appears in it.
            cityViewModel.nearbyCities.value = list.filter { hotCityNames.contains(it.cityname) }
        }


    }

    override fun initData() {
        cityAdapter.setOnItemClickListener {
            cityViewModel.cityList.value?.get(it)?.also {
                appViewModel.cityName.value = it.cityname

                finish()
            }
        }
        hotCityAdapter.setOnItemClickListener {
            cityViewModel.nearbyCities.value?.get(it)?.also {
                appViewModel.cityName.value = it.cityname

                finish()
            }
        }
    }

    override fun initObservers() {
        binding.run {
            onClickListener = this@CitySelectActivity
            viewModel = cityViewModel
        }
    }
}
