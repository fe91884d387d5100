/*
 * Sets up the main screen: three fragment pages in a pager that can't be swiped, switched through
 * a bottom tab bar, plus a location start on launch. `onInit` binds the view model and click
 * listener, fills the pager and tabs, then calls `toLocation`. `requestLocationPermission` shows
 * an explanation dialog when permission is missing, sends the request, and on success runs the
 * same location path again. Location results are written into the application-wide `appViewModel`:
 * the `LocationRequester` result into `location`, the `AMapLocationClient` result into
 * `userLocation`.
 */
package com.solveto.voicepanoramicnavigation.ui.activity

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.common.AppEnvironment
import com.ahzy.common.module.main.AhzyMainActivity
import com.ahzy.permission.PermissionDescriptionDialogBuilder
import com.ahzy.permission.PermissionResultCallback
import com.ahzy.permission.permissionDialog
import com.amap.api.location.AMapLocationClient
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.solveto.voicepanoramicnavigation.R
import com.solveto.voicepanoramicnavigation.app.MyApplication
import com.solveto.voicepanoramicnavigation.data.entity.TabEntity
import com.solveto.voicepanoramicnavigation.databinding.ActivityMainBinding
import com.solveto.voicepanoramicnavigation.ui.adapter.MainPageAdapter
import com.solveto.voicepanoramicnavigation.ui.fragment.HomeFragment
import com.solveto.voicepanoramicnavigation.ui.fragment.MapFragment
import com.solveto.voicepanoramicnavigation.ui.fragment.MineFragment
import com.solveto.voicepanoramicnavigation.util.LocationRequester
import com.solveto.voicepanoramicnavigation.util.UserLocationListener
import com.solveto.voicepanoramicnavigation.viewmodel.MainViewModel
import com.rainy.dialog.buildDialog
import kotlin.jvm.internal.Ref
import org.koin.androidx.viewmodel.ext.android.viewModel
import permissions.PermissionChecker
import permissions.PermissionRequest
import permissions.PermissionUtils
import statusbar.StatusBarHelper

/**
 * @describe 首页
 */

class MainActivity : AhzyMainActivity<ActivityMainBinding, BaseViewModel>() {

    /**
     * Koin-provided view model; `createViewModel` returns this same instance, so the base class
     * and the data binding share it.
     */
    private val viewModel: MainViewModel by viewModel()

    private val fragments = ArrayList<Fragment>()
    private val mainViewModel by lazy { viewModel }
    /**
     * Lazy, so the binding is first read in `onInit`, after the base class can supply it.
     */
    private val binding by lazy { requireBinding() }
    private val appViewModel by lazy {
        MyApplication.instance.appViewModel
    }

    override fun v() {}

    override fun u() {}

    override fun createViewModel(): BaseViewModel = viewModel

    override fun onInit(savedInstanceState: Bundle?) {
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.onClickListener = this

        StatusBarHelper.setColor(this, getColor(R.color.mainActivityColor))
        StatusBarHelper.setLightMode(this, true)

        binding.apply {
            // With swiping off, pages change only through the tab listener; a limit of 3 with
            // three pages keeps every page alive once created.
            vpMain.isUserInputEnabled = false
            vpMain.offscreenPageLimit = 3
            // The add order fixes the page positions: 0 is the map, 1 home, 2 mine.
            fragments.add(MapFragment())
            fragments.add(HomeFragment())
            fragments.add(MineFragment())
            vpMain.adapter = MainPageAdapter(this@MainActivity, fragments)
            initTab(ctlTab)
        }
        //定位
        toLocation()
    }

    /**
     * 权限申请
     */
    fun requestLocationPermission() {
        val onGetLocation = {}
        val permissions = listOf(
            ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION
        )
        val description = "定位权限使用说明:需要开启定位权限，才能使用定位功能 "
        val success = {
            toLocation()
            onGetLocation()
        }
        //未授权时先展示权限说明弹窗
        if (!PermissionChecker.hasPermissions(this, permissions)) {
            AppEnvironment.onPermissionRequest()
            // Shown only when at least one of the two permissions is missing; the request below is
            // sent either way.
            val dialog = buildDialog(PermissionDescriptionDialogBuilder(this, description))
            // The dialog is kept in the library's shared `permissionDialog` slot.
            permissionDialog = dialog
            dialog.show(this)
        }
        //去重后发起权限请求
        val request = PermissionRequest(this)
        // Each permission is added only if the request does not already hold it, so no entry is
        // requested twice.
        for (permission in permissions) {
            if (PermissionUtils.containsPermission(permission, request.permissions)) {
                continue
            }
            request.permissions.add(permission)
        }
        // Only the grant callback does work; it calls `toLocation`, which checks the grant again
        // before starting.
        request.request(PermissionResultCallback({}, this, success, {}))
    }

    private fun initTab(tabLayout: CommonTabLayout) {
        val strings = arrayOf("首页", "实时地铁", "我的")
        val mTabEntities = ArrayList<CustomTabEntity>()
        // Each index picks its title and its selected/unselected icon pair; any index past 1 falls
        // to the "mine" icons.
        for (i in strings.indices) {
            mTabEntities.add(TabEntity(strings[i],
                when (i) {
                    0 -> R.drawable.icon_home_select
                    1 -> R.drawable.icon_metro_select
                    else -> R.drawable.icon_mine_select
                },
                when (i) {
                    0 -> R.drawable.icon_home_unselect
                    1 -> R.drawable.icon_metro_unselect
                    else -> R.drawable.icon_mine_unselect
                }))
        }
        tabLayout.setTabData(mTabEntities)
        // Same view as `tabLayout`; tab 0 starts selected.
        binding.ctlTab.currentTab = 0
        tabLayout.setOnTabSelectListener(
            MainTabListener(this)
        )
    }


    /**
     * 获取位置信息
     */
    fun toLocation() {
        startLocationIfPermitted()
    }

    /**
     * 功能描述: 根据权限启动定位
     */
    fun startLocationIfPermitted() {
        // Starts unless both fine and coarse are denied. Example: coarse granted, fine denied
        // gives true && false = false, negated to true, so location starts.
        if (!(ContextCompat.checkSelfPermission(
                this@MainActivity, ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                this@MainActivity, ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED)
        ) {
            //已获得定位权限,启动定位
            LocationRequester.requestLocation {
                // Failed results are dropped, so `location` keeps its last good value.
                if (it.isSucceed) {
                    appViewModel.location.value = it
                }
            }

            // A new client is made on every call; the `this` passed to the listener is this
            // client, not the activity.
            AMapLocationClient(MyApplication.instance).apply {
                setLocationListener(UserLocationListener(Ref.BooleanRef(), {
                    if (it.isSucceed) {
                        MyApplication.instance.appViewModel.userLocation.value = it
                    }
                }, this))
                // Started after the listener is set, so the listener is in place when results
                // arrive.
                startLocation()
            }

        }
    }
}
