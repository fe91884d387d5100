/*
 * Reads a JSON array one element at a time through the element adapter and writes a collection
 * back the same way. Subclasses fix the collection type, and the companion exposes the factory
 * that creates them.
 */
package com.solveto.voicepanoramicnavigation.util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/**
 * JsonAdapter for a collection: reads a JSON array into an ArrayList and writes each element with [elementAdapter]
 */
abstract class CollectionJsonAdapter<C : Collection<T>, T>(
    val elementAdapter: JsonAdapter<T>,
) : JsonAdapter<C>() {

    override fun fromJson(reader: JsonReader): C {
        val result = ArrayList<T>()
        reader.beginArray()
        while (reader.hasNext()) {
            // A JSON null element makes !! throw, so arrays that contain nulls are rejected.
            result.add(elementAdapter.fromJson(reader)!!)
        }
        reader.endArray()
        @Suppress("UNCHECKED_CAST")
        return result as C
    }

    override fun toJson(writer: JsonWriter, value: C?) {
        writer.beginArray()
        value!!.forEach { elementAdapter.toJson(writer, it) }
        writer.endArray()
    }

    override fun toString() = "$elementAdapter.collection()"

    companion object {
        @JvmField
        val FACTORY = CollectionAdapterFactory()
    }
}
