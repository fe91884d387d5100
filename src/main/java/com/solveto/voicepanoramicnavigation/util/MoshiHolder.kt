package com.solveto.voicepanoramicnavigation.util

import com.squareup.moshi.Moshi
import json.JsonAdapterFactory

/**
 * addLast keeps Moshi's built-in adapters ahead of these two factories.
 */
val moshi = Moshi.Builder().apply {
	addLast(JsonAdapterFactory())
    addLast(CollectionJsonAdapter.FACTORY)
}.build()
