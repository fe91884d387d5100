/*
 * Handles tab selection on the main screen by switching the pager to the chosen page without
 * smooth scrolling, then requesting an interstitial ad with an empty completion callback;
 * reselecting the current tab does nothing.
 */
package com.solveto.voicepanoramicnavigation.ui.activity

import com.ahzy.common.topon.InterstitialAdLoader
import com.solveto.voicepanoramicnavigation.data.constant.AdConstants
import com.flyco.tablayout.listener.OnTabSelectListener

class MainTabListener(private val activity: MainActivity) : OnTabSelectListener {
    override fun onTabReselect(position: Int) {}

    override fun onTabSelect(position: Int) {
        activity.requireBinding().vpMain.setCurrentItem(position, false)
        InterstitialAdLoader.showInterstitialAd(
            activity,
            "YOUR_TOPON_PLACEMENT_ID",
            AdConstants.AdOption.interAdTab
        ) {}
    }
}
