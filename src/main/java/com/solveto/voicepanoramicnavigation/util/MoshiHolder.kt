/*
 * Shares one Moshi instance; KotlinJsonAdapterFactory is consulted before
 * CollectionJsonAdapter.FACTORY because addLast keeps insertion order.
 */
package com.solveto.voicepanoramicnavigation.util

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

object MoshiHolder {
val moshi = Moshi.Builder().apply {
	addLast(KotlinJsonAdapterFactory())
    addLast(CollectionJsonAdapter.FACTORY)
}.build()
}
