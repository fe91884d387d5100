package com.solveto.voicepanoramicnavigation.util

import java.io.Serializable

/**
 * One location fix; a failed fix has isSucceed false, zero coordinates and empty texts.
 */
data class Location(
    val isSucceed: Boolean,
    val latitude: Double,
    val longitude: Double,
    val address: String,
    val country: String,
    val province: String,
    val city: String,
    val district: String
) : Serializable
