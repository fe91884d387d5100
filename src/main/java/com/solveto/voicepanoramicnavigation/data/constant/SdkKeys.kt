/*
 * Groups the app ID and key constants for the WeChat and QQ integrations in one place.
 */
package com.solveto.voicepanoramicnavigation.data.constant

object SdkKeys {
    //微信
    const val WECAHT_APP_ID = ""
    const val WECAHT_APP_KEY = ""

    //qq
    const val QQ_APP_ID = ""
    const val QQ_APP_KEY = ""
}
