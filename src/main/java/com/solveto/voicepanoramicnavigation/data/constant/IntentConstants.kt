/*
 * Gathers the shared string keys and two integer codes, typeStart 1 and typeEnd 2, so every caller
 * passing data uses the same names.
 */
package com.solveto.voicepanoramicnavigation.data.constant

object IntentConstants {
    /**
     * 定义多个字符串静态变量
     */
    const val type = "type"
    const val typeStart = 1
    const val typeEnd = 2

    const val location = "location"
    const val end = "end"

    const val searchText = "searchText"
    const val searchFromMap = "searchFromMap"

    const val city = "city"
    const val station = "station"

    const val locationType = "locationType"
}
