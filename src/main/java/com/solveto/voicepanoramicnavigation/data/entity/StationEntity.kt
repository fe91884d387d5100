/*
 * Pairs a city with its station names. Because it is Serializable, the list passed in must itself
 * be serializable.
 */
package com.solveto.voicepanoramicnavigation.data.entity

import java.io.Serializable

data class StationEntity(
    val city: String,
    val stationList: List<String>
)  : Serializable
