// Stand-in for the ad network's global callback: only the ad types.
package com.ahzy.topon

object TopOnGlobalCallBack {
    enum class AdType { INTERSTITIAL }
}
