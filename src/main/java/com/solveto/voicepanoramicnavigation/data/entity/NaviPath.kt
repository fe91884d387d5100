/*
 * Bundles camera, length and time as plain strings. Unlike the other entities here, it is not
 * Serializable.
 */
package com.solveto.voicepanoramicnavigation.data.entity

data class NaviPath(
    val camera: String,
    val length: String,
    val time: String
)
