// Stand-in for the interstitial ad loader: shows no ad, records the requested ad option and runs the callback as after a closed ad.
package com.ahzy.common.topon

import android.app.Activity

object InterstitialAdLoader {

    /** The ad option of the latest request, or null before any. */
    @Volatile
    var lastAdOption: String? = null

    /** Asks for an interstitial at [placementId]; [timeoutSeconds] would bound a real ad's loading. */
    fun showInterstitialAd(activity: Activity, placementId: String, adOption: String, onClosed: () -> Unit, timeoutSeconds: Int) {
        lastAdOption = adOption
        onClosed()
    }

    fun showInterstitialAd(activity: Activity, placementId: String, adOption: String, onClosed: () -> Unit) =
        showInterstitialAd(activity, placementId, adOption, onClosed, 120)
}
