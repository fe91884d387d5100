/*
 * Fixes the generic collection adapter to untyped elements and adds no behaviour of its own.
 */
package com.solveto.voicepanoramicnavigation.util

import com.squareup.moshi.JsonAdapter

class ArrayListJsonAdapter(
    elementAdapter: JsonAdapter<Any>,
) : CollectionJsonAdapter<Collection<Any>, Any>(elementAdapter)
