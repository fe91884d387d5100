/*
 * Shows the splash screen, drawing the base class's progress values onto a progress bar and
 * supplying a single interstitial ad configuration. When the base class calls navigateToMain, the
 * first launch goes to LeadActivity and later launches go to MainActivity.
 */
package com.solveto.voicepanoramicnavigation.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import com.ahzy.base.util.Navigator
import com.ahzy.common.module.AhzySplashActivity
import com.ahzy.common.util.CacheUtil
import com.ahzy.topon.TopOnGlobalCallBack
import com.solveto.voicepanoramicnavigation.R
import com.solveto.voicepanoramicnavigation.data.constant.CommonConstants
import helper.ActivityHelper

@SuppressLint("CustomSplashScreen")
class SplashActivity : AhzySplashActivity() {

    override fun getLayoutId(): Int = R.layout.activity_splash
    private val adConfigs = listOf(
        AhzySplashActivity.AdConfig(
            arrayOf("YOUR_TOPON_PLACEMENT_ID"),
            TopOnGlobalCallBack.AdType.INTERSTITIAL
        ),
    )

    /**
     * The view is looked up on the first progress update, so the layout must already be set by
     * then. The !! throws if the layout has no progressBar.
     */
    private val progressBar by lazy { findViewById<ProgressBar>(R.id.progressBar)!! }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHelper.setup(this)
        progressLiveData.observe(this) {
            progressBar.progress = it
        }
    }

    override fun navigateToMain() {
        // The first run opens the guide instead, once.
        val isFirst = CacheUtil.getString(CommonConstants.IS_FIRST) == null
        // Only a missing value counts as a first run, and the stored "false" is never compared.
        // First launch: null opens LeadActivity. After that, "false" opens MainActivity.
        CacheUtil.putString(CommonConstants.IS_FIRST, false.toString())
        Navigator(this)
            .apply {
                // These flags remove activities above an existing target instead of stacking a new
                // copy on top.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
            .startActivity(if (isFirst) LeadActivity::class.java else MainActivity::class.java, null)
    }

    override fun loadAd() {
    }

    /**
     * Returns the same list instance on every call.
     */
    override fun getAdConfigs(): List<AhzySplashActivity.AdConfig> {
        return adConfigs
    }
}
