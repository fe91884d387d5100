// Stand-in for the app framework's splash page: shows the layout, raises progressLiveData to 100, asks the ad stand-in for the configured ads, then navigateToMain.
package com.ahzy.common.module

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.ahzy.common.topon.InterstitialAdLoader
import com.ahzy.topon.TopOnGlobalCallBack

abstract class AhzySplashActivity : AppCompatActivity() {

    class AdConfig(val placementIds: Array<String>, val type: TopOnGlobalCallBack.AdType)

    /** Loading progress in percent, from 0 up to 100 in steps. */
    val progressLiveData = MutableLiveData(0)

    private val handler = Handler(Looper.getMainLooper())

    private val step = object : Runnable {
        override fun run() {
            val progress = minOf(100, (progressLiveData.value ?: 0) + STEP)
            progressLiveData.value = progress
            if (progress < 100) handler.postDelayed(this, STEP_MILLIS) else showAds(getAdConfigs())
        }
    }

    abstract fun getLayoutId(): Int

    abstract fun navigateToMain()

    abstract fun loadAd()

    abstract fun getAdConfigs(): List<AdConfig>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        loadAd()
        handler.postDelayed(step, STEP_MILLIS)
    }

    override fun onDestroy() {
        handler.removeCallbacks(step)
        super.onDestroy()
    }

    /** Shows [configs] one after another, then leaves for the main page. */
    private fun showAds(configs: List<AdConfig>) {
        val config = configs.firstOrNull() ?: return run { navigateToMain(); finish() }
        InterstitialAdLoader.showInterstitialAd(this, config.placementIds.firstOrNull().orEmpty(), config.type.name) {
            showAds(configs.drop(1))
        }
    }

    private companion object {
        const val STEP = 10
        const val STEP_MILLIS = 100L
    }
}
