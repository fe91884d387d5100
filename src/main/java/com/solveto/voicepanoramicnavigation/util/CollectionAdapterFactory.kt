/*
 * Gives Moshi an adapter only for unannotated ArrayList types, built from the adapter Moshi
 * resolves for the element type. Every other type returns null, so Moshi falls through to its
 * other factories.
 */
package com.solveto.voicepanoramicnavigation.util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

// moshi json 解析器 Factory
class CollectionAdapterFactory : JsonAdapter.Factory {
    override fun create(
        type: Type,
        annotations: Set<Annotation>,
        moshi: Moshi,
    ): JsonAdapter<*>? {
        val rawType = Types.getRawType(type)
        if (annotations.isNotEmpty()) return null

        // 仅此一类转换
        if (rawType == ArrayList::class.java) {
            val elementType = Types.collectionElementType(type, Collection::class.java)
            val elementAdapter = moshi.adapter<Any>(elementType)
            // nullSafe lets a JSON null read and write as null, because the wrapped adapter
            // expects a real array.
            return ArrayListJsonAdapter(elementAdapter).nullSafe()
        }

        return null
    }
}
