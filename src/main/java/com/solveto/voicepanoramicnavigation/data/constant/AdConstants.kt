/*
 * Holds the ad unit identifiers for each ad kind and the placement keys used when requesting ads.
 * One global switch decides whether any placement key is handed out.
 */
package com.solveto.voicepanoramicnavigation.data.constant

object AdConstants {

    object AdId {
        //开屏广告
        const val splash = "b6746dcda59c09"

        //插屏广告
        const val inter = "b6746dcdb3b7cd"

        //激励广告
        const val reward = ""

        //原生广告
        const val native = ""
    }

    /**
     * Each getter is evaluated again on every read, so changing showAd takes effect at once. While
     * showAd is false, every placement key here reads as an empty string.
     */
    object AdOption {
        //控制全局广告
        var showAd = true
        private const val invalidInDebug = true

        //开屏广告
        val splashAd2: String
            get() = if (!showAd) {
                ""
            } else {
                "splash_ad_2"
            }

        //开屏广告
        val bgSplashAd2: String
            get() = if (!showAd) {
                ""
            } else {
                "bg_splash_ad_2"
            }

        //导航页面插屏广告
        val interAdNavigation: String
            get() = if (!showAd) {
                ""
            } else {
                "inter_ad_navigation"
            }

        //创建线路页面插屏广告
        val interAdLineStart: String
            get() = if (!showAd) {
                ""
            } else {
                "inter_ad_line_start"
            }

        //选项卡插屏广告
        val interAdTab: String
            get() = if (!showAd) {
                ""
            } else {
                "inter_ad_tab"
            }
    }
}
