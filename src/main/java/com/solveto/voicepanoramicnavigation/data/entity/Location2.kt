/*
 * A serializable place with a type code, coordinates, a name and a district. emptyLocation builds
 * a fresh all-zero, blank instance on each read.
 */
package com.solveto.voicepanoramicnavigation.data.entity

import java.io.Serializable

data class Location2(
    val type: Int,
    val latitude: Double,
    val longitude: Double,
    val name: String,
    val district: String
) : Serializable {
    companion object {
        val emptyLocation: Location2
            get() = Location2(0, 0.0, 0.0, "", "")
    }
}
