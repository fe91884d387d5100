/*
 * Describes a city by its spelling, numeric adcode and name. It is Serializable, so it can be
 * written out with Java serialization.
 */
package com.solveto.voicepanoramicnavigation.data.entity

import java.io.Serializable

data class CityEntity(
    val spell: String,
    val adcode: Int,
    val cityname: String
) : Serializable
