/*
 * Shows the navigation view, starts navigation on the shared AMapNavi instance and forwards each
 * lifecycle step to the view.
 */
package com.solveto.voicepanoramicnavigation.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.amap.api.navi.AMapNavi
import com.amap.api.navi.AMapNaviView
import com.amap.api.navi.enums.NaviType
import com.solveto.voicepanoramicnavigation.R

/**
 * 导航: follows the route picked on the route screen, by GPS when the `gps` extra is set, else emulated.
 */
class RouteNaviActivity : AppCompatActivity() {

    /**
     * Lazy so the lookup happens after setContentView. The !! throws if the layout has no
     * naviView.
     */
    private val naviView by lazy { findViewById<AMapNaviView>(R.id.naviView)!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_route_navi)
        naviView.onCreate(savedInstanceState)
        // A missing extra reads as false, so emulated navigation is the default.
        AMapNavi.getInstance(this).startNavi(if (intent.getBooleanExtra("gps", false)) NaviType.GPS else NaviType.EMULATOR)
    }

    override fun onResume() {
        super.onResume()
        naviView.onResume()
    }

    override fun onPause() {
        // The view is paused and destroyed before the activity's own super calls.
        naviView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        naviView.onDestroy()
        super.onDestroy()
    }
}
