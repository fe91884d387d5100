/*
 * Plans routes from the user's current position to a destination passed in the intent, and shows
 * them on a map as up to three route cards with coloured overlays. initListeners rejects a
 * destination at 0,0, sets up the location marker and camera listener, and starts a distance
 * search. initData wires the travel-mode tabs and runs the first calculateRoute. calculateRoute
 * clears the old overlays, swaps in a fresh AMapNaviListener and starts a drive, ride or walk
 * calculation; its success callback writes the cards to routePaths, which the observer in
 * initParams renders. updateRouteTransparency then links the chosen card position to a route id.
 */
package com.solveto.voicepanoramicnavigation.ui.activity

import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.SparseArray
import android.view.Gravity
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.ahzy.common.topon.InterstitialAdLoader
import com.amap.api.maps.AMap
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.navi.AMapNavi
import com.amap.api.navi.AMapNaviListener
import com.amap.api.navi.model.AMapCalcRouteResult
import com.amap.api.navi.model.AMapLaneInfo
import com.amap.api.navi.model.AMapModelCross
import com.amap.api.navi.model.AMapNaviCameraInfo
import com.amap.api.navi.model.AMapNaviCross
import com.amap.api.navi.model.AMapNaviLocation
import com.amap.api.navi.model.AMapNaviRouteNotifyData
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo
import com.amap.api.navi.model.AMapServiceAreaInfo
import com.amap.api.navi.model.AimLessModeCongestionInfo
import com.amap.api.navi.model.AimLessModeStat
import com.amap.api.navi.model.NaviInfo
import com.amap.api.navi.model.NaviLatLng
import com.amap.api.navi.view.RouteOverLay
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.DistanceSearch
import com.flyco.tablayout.listener.OnTabSelectListener
import com.solveto.voicepanoramicnavigation.R
import com.solveto.voicepanoramicnavigation.app.MyApplication
import com.solveto.voicepanoramicnavigation.data.constant.AdConstants
import com.solveto.voicepanoramicnavigation.data.entity.NaviPath
import com.solveto.voicepanoramicnavigation.database.table.Location
import com.solveto.voicepanoramicnavigation.databinding.ActivityNavigationBinding
import com.solveto.voicepanoramicnavigation.ui.adapter.NaviPathAdapter
import com.solveto.voicepanoramicnavigation.ui.base.BaseActivity
import com.solveto.voicepanoramicnavigation.ui.dialog.LoadingDialog
import com.solveto.voicepanoramicnavigation.util.checkPermissions
import com.solveto.voicepanoramicnavigation.util.setOnItemClickListener
import com.solveto.voicepanoramicnavigation.util.setNewList
import com.solveto.voicepanoramicnavigation.viewmodel.NavigationViewModel
import logging.AppLog
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastHelper

/**
 * Screen state is split: the view model holds the mode, the chosen card and the cards, and this
 * class holds the map, the overlays and the navigator listener.
 */
@Suppress("PrivatePropertyName")
class NavigationActivity : BaseActivity<ActivityNavigationBinding, NavigationViewModel>() {

    val mViewModel by viewModel<NavigationViewModel>()
    /**
     * The adapter gets the same tabIndex LiveData that the card click handler writes, so both read
     * one selection.
     */
    private val pathAdapter by lazy { NaviPathAdapter(viewModel.tabIndex) }
    private val loadingDialog by lazy { LoadingDialog(this) }
    /**
     * A null intent falls back to coordinates 0,0, which initListeners treats as no destination
     * and closes the screen.
     */
    val location by lazy {
        intent?.let { it.getSerializableExtra("location") as Location } ?: Location(0.0, 0.0, "", "")
    }
    /**
     * Both this and mapForRoutes read the map of the same view: this one is used for the location
     * style and camera, mapForRoutes for clearing and route overlays.
     */
    val aMap by lazy { binding.mapView.map }
    private val mapForRoutes by lazy { binding.mapView.map }
    /**
     * Keys are route ids from the calculation result, and SparseArray keeps them in ascending
     * order, so keyAt(i) gives a stable position-to-id mapping.
     */
    private val routeOverlays = SparseArray<RouteOverLay>()
    val aMapNavi by lazy { AMapNavi.getInstance(this) }
    /**
     * Holds the listener added by the latest calculateRoute, so it can be removed before the next
     * calculation and in onDestroy.
     */
    private var naviListener: AMapNaviListener? = null

    override fun createViewModel() = mViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val locationPermissions = listOf(
            android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.ACCESS_FINE_LOCATION
        )

        // The map view is created and its gestures and controls are turned off only after both
        // location permissions are granted; a refusal shows a toast and closes the screen.
        checkPermissions(locationPermissions, {
            binding.mapView.onCreate(savedInstanceState)
            aMap.uiSettings?.isRotateGesturesEnabled = false
            aMap.uiSettings?.setZoomPosition(1)
            aMap.uiSettings?.isMyLocationButtonEnabled = false
            aMap.uiSettings?.isCompassEnabled = false
            aMap.uiSettings?.isScaleControlsEnabled = false
            aMap.uiSettings?.isZoomControlsEnabled = false
        }) {
            ToastHelper.show(this, "获取到定位权限，无法继续")
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        // The map view is paused before the activity's own onPause runs, the reverse of onResume.
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        // The navigator outlives this screen: its listener goes with the screen.
        naviListener?.let { aMapNavi.removeAMapNaviListener(it) }
        binding.mapView.onDestroy()
        super.onDestroy()
    }

    override fun initParams() {
        // routePaths is written only by the route callbacks, so a failure, which posts an empty
        // list, also lands here and hides the cards.
        viewModel.routePaths.observe(this, Observer<List<NaviPath>> {
            // The route cards and the go button show while there are routes.
            viewModel.isRouting.value = it.isNotEmpty()
            if (it.isEmpty()) {
                pathAdapter.setNewList(mutableListOf())
                binding.sbtGoNav.visibility = View.GONE
            } else {
                (binding.rvRoute.layoutManager as GridLayoutManager).spanCount = it.size
                pathAdapter.setNewList(it)
                binding.sbtGoNav.visibility = View.VISIBLE
            }
        })
    }

    override fun getStatusBarColor() = android.graphics.Color.TRANSPARENT

    override fun initView() {
        // Tab titles come from travelModes; tab position 0 becomes mode 1 in the tab listener.
        binding.stlTab.setTabData(viewModel.travelModes)
        binding.rvRoute.adapter = pathAdapter
    }

    override fun initListeners() {
        InterstitialAdLoader.showInterstitialAd(this, "YOUR_TOPON_PLACEMENT_ID", AdConstants.AdOption.interAdNavigation, {}, 120)

        // A destination at exactly 0,0 counts as missing, which covers the fallback in location;
        // the return skips all map setup.
        if (location.latitude == 0.0 && location.longitude == 0.0) {
            ToastHelper.show(this, "未获取到位置，请稍后重试")
            finish()
            return
        }

        // The destination is published to the view model before any map work, for bindings that
        // read currentLocation.
        viewModel.currentLocation.value = location

        val currentLocation = location

        val myLocationStyle = MyLocationStyle()
        myLocationStyle.interval(0)
        // The marker uses the position_ic image, and its accuracy circle border uses the trans
        // colour.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE)
        myLocationStyle.strokeColor(getColor(R.color.trans))
        myLocationStyle.myLocationIcon(
            BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(resources, R.mipmap.position_ic)
            )
        )
        aMap.myLocationStyle = myLocationStyle
        aMap.isMyLocationEnabled = true
        aMap.minZoomLevel = 1f
        // The listener gets the destination and this activity.
        aMap.setOnCameraChangeListener(LocationMarkerCameraListener(currentLocation, this))

        // 计算直线距离
        val userLocation = MyApplication.instance.appViewModel.userLocation.value
        // The distance search runs only when the app-wide user location is known; its result goes
        // to NavigationDistanceListener, with the user as the single origin and the destination as
        // the end.
        if (userLocation != null) {
            val distanceSearch = DistanceSearch(this)
            distanceSearch.setDistanceSearchListener(NavigationDistanceListener(this))

            val query = DistanceSearch.DistanceQuery().apply {
                origins = listOf(
                    LatLonPoint(
                        userLocation.latitude,
                        userLocation.longitude
                    )
                )
                destination = LatLonPoint(
                    currentLocation.latitude,
                    currentLocation.longitude
                )
                type = DistanceSearch.TYPE_DISTANCE
            }

            distanceSearch.calculateRouteDistanceAsyn(query)
        }
    }

    override fun initData() {
        binding.stlTab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Adding 1 turns the zero-based tab position into the mode numbers 1 to 3 that
                // calculateRoute switches on.
                viewModel.selectedModeIndex.value = position + 1
                // The dialog is closed by the success or failure callback of the calculation
                // started here.
                loadingDialog.showWithGravity(Gravity.CENTER)
                calculateRoute()
            }

            override fun onTabReselect(position: Int) {

            }
        })

        // The first calculation uses whatever mode selectedModeIndex already holds; calculateRoute
        // needs that value to be non-null.
        calculateRoute()

        // The click reports a card position, and updateRouteTransparency turns it into a route id.
        pathAdapter.setOnItemClickListener { tabIndex ->
            viewModel.tabIndex.value = tabIndex
            updateRouteTransparency()
        }
    }

    override fun initObservers() {
        // The layout gets this activity as its click handler and the view model for its bindings.
        binding.onClickListener = this
        binding.viewModel = viewModel
    }

    fun calculateRoute() {
        val userLocation = MyApplication.instance.appViewModel.userLocation.value
        // Without a user location nothing is cleared and no calculation starts, so the previous
        // routes stay on the map.
        if (userLocation == null) {
            ToastHelper.show(this, "未获取到定位，无法继续")
            return
        }

        // Overlays are removed one by one and the array is emptied, so no old route id survives
        // into the new result.
        mapForRoutes.clear() // 清空地图上的其他覆盖物
        for (i in 0 until routeOverlays.size()) {
            routeOverlays.valueAt(i).removeFromMap()
        }
        routeOverlays.clear()

        // 设置起点和终点
        val start = mutableListOf(
            NaviLatLng(
                userLocation.latitude,
                userLocation.longitude
            )
        )
        val end = mutableListOf(
            NaviLatLng(
                location.latitude,
                location.longitude
            )
        )

        // Drive calculation takes lists of points, while ride and walk take single points, hence
        // both forms.
        val startPoint = NaviLatLng(userLocation.latitude, userLocation.longitude)
        val endPoint = NaviLatLng(location.latitude, location.longitude)

        // 注册算路监听
        // The listener of an earlier calculation goes, so each result is handled once.
        naviListener?.let { aMapNavi.removeAMapNaviListener(it) }
        aMapNavi.addAMapNaviListener(object : AMapNaviListener {

            override fun onGpsOpenStatus(enabled: Boolean) {}

            override fun onInitNaviSuccess() {}

            override fun onStartNavi(type: Int) {}

            override fun onTrafficStatusUpdate() {}

            override fun onLocationChange(location: AMapNaviLocation?) {}

            override fun onGetNavigationText(type: Int, text: String?) {}

            override fun onGetNavigationText(text: String?) {}

            override fun onEndEmulatorNavi() {}

            override fun onArriveDestination() {}

            override fun onCalculateRouteSuccess(ints: IntArray?) {}

            override fun onCalculateRouteSuccess(calcRouteResult: AMapCalcRouteResult?) {
                // The dialog closes before the null check, so it goes away even when no result
                // arrives.
                loadingDialog.dismiss(true)

                if (calcRouteResult == null) {
                    return
                }

                // Overlays were already taken off the map in calculateRoute; this empties the
                // array before the new ids go in.
                routeOverlays.clear()

                // naviPaths maps route id to path, and cards are built in that map's iteration
                // order.
                val paths = aMapNavi.naviPaths
                val naviPaths = viewModel.run {
                    paths.map {
                        val path = it.value
                        // A null or empty camera list shows "0", and otherwise the camera count is
                        // shown.
                        val sumCameraStr = if (path.allCameras.isNullOrEmpty()) {
                            "0"
                        } else {
                            path.allCameras.size.toString()
                        }

                        val distance = path.allLength
                        val distanceKm = distance.toDouble() / 1000
                        // Lengths of 1000 m or more are rounded half up to whole km: 12,600 m
                        // gives 12.6, toLong 12, fraction 0.6, so "13 KM"; 999 m stays "999 M".
                        val distanceText = if (distance >= 1000) {
                            (distanceKm.toLong() + if (distanceKm % 1 >= 0.5) 1 else 0).toString() + " KM"
                        } else {
                            distance.toString() + " M"
                        }

                        // Seconds are cut to whole minutes: 5,430 s gives 90 min, so 1 hour and 30
                        // minutes; 3,600 s shows hours only; 125 s shows 2 minutes; under 60 s
                        // shows seconds.
                        val timeInSeconds = path.allTime.toLong()
                        val minutes = timeInSeconds / 60
                        val hours = minutes / 60
                        val remainingMinutes = minutes % 60
                        val timeText = when {
                            hours > 0 -> {
                                if (remainingMinutes == 0L) {
                                    "$hours 小时"
                                } else {
                                    "$hours 小时 $remainingMinutes 分钟"
                                }
                            }
                            minutes > 0 -> {
                                "$minutes 分钟"
                            }
                            else -> {
                                "$timeInSeconds 秒"
                            }
                        }

                        NaviPath(sumCameraStr, distanceText, timeText)
                    }
                }

                viewModel.routePaths.run {
                    // Only the first three cards are kept, matching a grid of at most three spans.
                    value = if (naviPaths.size > 3) naviPaths.subList(0, 3) else naviPaths
                }

                // An overlay is drawn for each route id in the result that still has a path, with
                // ids without a path skipped; each overlay is stored under its route id.
                val routeIds = calcRouteResult.routeid
                val aMapNaviPaths = aMapNavi.naviPaths
                for (id in routeIds) {
                    val routePath = aMapNaviPaths[id] ?: continue
                    val routeOverlay = RouteOverLay(
                        mapForRoutes,
                        routePath,
                        this@NavigationActivity
                    )
                    routeOverlay.setTrafficLine(false)
                    routeOverlay.addToMap()
                    routeOverlays.put(id, routeOverlay)

                    // Running after each overlay means a lone route is selected once it is added,
                    // and a card chosen earlier is highlighted as soon as its overlay exists.
                    updateRouteTransparency()
                }
            }

            override fun onCalculateRouteFailure(errorCode: Int) {}

            // Posting an empty list makes the observer clear the cards and hide the go button.
            override fun onCalculateRouteFailure(result: AMapCalcRouteResult?) {
                ToastHelper.show(this@NavigationActivity, "获取路线失败")
                AppLog.log(result?.errorDetail ?: "获取路线失败")
                loadingDialog.dismiss(true)
                viewModel.routePaths.run {
                    value = emptyList()
                }
            }

            override fun onNaviInfoUpdate(naviInfo: NaviInfo?) {}

            override fun updateCameraInfo(cameras: Array<out AMapNaviCameraInfo>?) {}

            override fun updateIntervalCameraInfo(
                first: AMapNaviCameraInfo?,
                second: AMapNaviCameraInfo?,
                static: Int
            ) {
            }

            override fun OnUpdateTrafficFacility(infoArr: Array<out AMapNaviTrafficFacilityInfo>?) {}

            override fun OnUpdateTrafficFacility(trafficFacilityInfo: AMapNaviTrafficFacilityInfo?) {}

            override fun onServiceAreaUpdate(areas: Array<out AMapServiceAreaInfo>?) {}

            override fun showCross(cross: AMapNaviCross?) {}

            override fun hideCross() {}

            override fun showModeCross(modeCrossInfo: AMapModelCross?) {}

            override fun hideModeCross() {}

            override fun showLaneInfo(laneData: Array<out AMapLaneInfo>?, laneBackgroundInfo: ByteArray?, laneRecommendedInfo: ByteArray?) {}

            override fun showLaneInfo(laneInfo: AMapLaneInfo?) {}

            override fun hideLaneInfo() {}

            override fun notifyParallelRoad(status: Int) {}

            override fun onPlayRing(type: Int) {}

            override fun onReCalculateRouteForYaw() {}

            override fun onReCalculateRouteForTrafficJam() {}

            override fun onArrivedWayPoint(index: Int) {}

            override fun onGpsSignalWeak(isWeak: Boolean) {}

            override fun onInitNaviFailure() {}

            override fun updateAimlessModeStatistics(statInfo: AimLessModeStat?) {}

            override fun updateAimlessModeCongestionInfo(statInfo: AimLessModeCongestionInfo?) {}

            override fun onNaviRouteNotify(notifyData: AMapNaviRouteNotifyData?) {}
        }.also { naviListener = it })

        // 根据需求选择驾车、骑行或步行路线
        when (viewModel.selectedModeIndex.value!!) {
            1 -> {
                aMapNavi.calculateDriveRoute(start, end, null, 10)
            }
            2 -> {
                AMapNavi.getInstance(this).calculateRideRoute(startPoint, endPoint)
            }
            3 -> {
                AMapNavi.getInstance(this).calculateWalkRoute(startPoint, endPoint)
            }
            else -> {}
        }
    }

    fun updateRouteTransparency() {
        // With only one route, that route is selected by id whether or not a card was chosen.
        if (routeOverlays.size() == 1) {
            aMapNavi.selectRouteId(routeOverlays.keyAt(0))
        }
        // Nothing more happens until a card has been chosen.
        val selectedPosition = viewModel.tabIndex.value ?: return
        // tabIndex is a position in the shown list, mapped to a route id by the overlay's key
        // order; a position whose overlay is not added yet selects nothing.
        if (selectedPosition >= routeOverlays.size()) return
        val selectedRouteId = routeOverlays.keyAt(selectedPosition)
        // All overlays are dimmed to 0.4 first, and then the chosen one is set to full opacity
        // with z-index 10, so it draws above the others where they overlap.
        for (i in 0 until routeOverlays.size()) {
            val routeId = routeOverlays.keyAt(i)
            val overlay = routeOverlays[routeId]
            overlay.setTransparency(0.4f) // 非选中路线透明度低
        }
        routeOverlays[selectedRouteId]?.apply {
            setTransparency(1.0f) // 选中路线透明度高
            setZindex(10)
        }

        // The navigator is told the chosen route id, so later navigation follows the highlighted
        // route.
        aMapNavi.selectRouteId(
            selectedRouteId
        )
    }

    // Switches the travel mode and recalculates the route only when it actually changes
    fun selectTab(mode: Int) {
        // Modes use the same 1 to 3 numbering as the tab listener, and choosing the current mode
        // again shows no dialog and starts no new calculation.
        if (viewModel.selectedModeIndex.value != mode) {
            viewModel.selectedModeIndex.value = mode
            loadingDialog.showWithGravity(Gravity.CENTER)
            calculateRoute()
        }
    }

}
