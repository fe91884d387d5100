/*
 * Holds app-wide key names, here the key for the first-launch flag.
 */
package com.solveto.voicepanoramicnavigation.data.constant

object CommonConstants {
    //是否首次启动的键
    const val IS_FIRST = "isFirst"
}
