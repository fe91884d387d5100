/*
 * Lets the user pick a metro station for the current city and returns it to the calling screen.
 * The city name comes from the application-wide view model and is handed to this screen's view
 * model before stations are loaded. The adapter observes stationNames and is refilled on each
 * change. Tapping a row sends back the station together with the request type under RESULT_OK and
 * closes; a blank city closes the screen with a toast instead.
 */
package com.solveto.voicepanoramicnavigation.ui.activity

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import com.ahzy.base.arch.BaseViewModel
import com.solveto.voicepanoramicnavigation.R
import com.solveto.voicepanoramicnavigation.app.MyApplication
import com.solveto.voicepanoramicnavigation.databinding.ActivityStationInputBinding
import com.solveto.voicepanoramicnavigation.ui.adapter.StationAdapter
import com.solveto.voicepanoramicnavigation.ui.base.BaseActivity
import com.solveto.voicepanoramicnavigation.util.setOnItemClickListener
import com.solveto.voicepanoramicnavigation.viewmodel.StationInputViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastHelper

class StationInputActivity : BaseActivity<ActivityStationInputBinding, StationInputViewModel>() {
    val mViewModel: StationInputViewModel by viewModel()
    private val adapter by lazy {
        StationAdapter()
    }
    /**
     * Defaults to 1 when the launching intent carries no type; it is echoed back unchanged in the
     * result.
     */
    private val type by lazy { intent.getIntExtra("type", 1) }
    private val city by lazy {
        MyApplication.instance.appViewModel.cityName.value.orEmpty()
    }

    override fun createViewModel() = mViewModel

    override fun initParams() {
        mViewModel.stationNames.observe(this, Observer {
            adapter.setList(it)
        })
    }

    override fun getStatusBarColor(): Int {
        return getColor(R.color.mainActivityColor)
    }

    override fun initView() {
        binding.rvStation.adapter = adapter
    }

    override fun initListeners() {
        mViewModel.city = city
        // A load failure is caught and shown as a toast rather than crashing; the blank-city check
        // below still runs and may finish the screen.
        runCatching { mViewModel.loadStations() }.onFailure {
            ToastHelper.show(mViewModel.app, "未获取到城市地铁")
        }
        if (city.isBlank()) {
            ToastHelper.show(this, "未获取到城市，无法选择站点")
            finish()
        }
    }

    override fun initData() {
        adapter.setOnItemClickListener { position ->
            mViewModel.stationNames.value?.get(position)?.let {
                val intent = Intent().apply {
                    putExtra("type", this@StationInputActivity.type)
                    putExtra("station", it)
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun initObservers() {
        binding.setOnClickListener(this)
        binding.viewModel = mViewModel
    }
}
