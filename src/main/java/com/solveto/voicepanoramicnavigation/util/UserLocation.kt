/*
 * Serializable location result holding a success flag, coordinates and address parts; aoiname may
 * be omitted and defaults to an empty string.
 */
package com.solveto.voicepanoramicnavigation.util

import java.io.Serializable

data class UserLocation(
	val isSucceed: Boolean,
	val latitude: Double,
	val longitude: Double,
	val addrStr: String,
	val country: String,
	val province: String,
	val city: String,
	val district: String,
	val aoiname: String = ""
) : Serializable
