/*
 * Checks how the shared Moshi instance handles ArrayList types. The helper builds an adapter for
 * ArrayList<T> from a parameterized type. The tests expect a real ArrayList back, an exact JSON
 * round trip, null for the JSON literal null, and a NullPointerException for a null element.
 */
package com.solveto.voicepanoramicnavigation.util

import com.solveto.voicepanoramicnavigation.data.entity.StationEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class JsonTest {
    private fun <T> arrayListOf(element: Class<T>): JsonAdapter<ArrayList<T>> =
        MoshiHolder.moshi.adapter(Types.newParameterizedType(ArrayList::class.java, element))

    @Test
    fun arrayListsAreReadAndWritten() {
        val json = """[{"city":"北京市","stationList":["西直门","东直门"]},{"city":"上海市","stationList":[]}]"""
        val stations = arrayListOf(StationEntity::class.java).fromJson(json)!!
        assertEquals(ArrayList::class.java, stations.javaClass)
        assertEquals(listOf(StationEntity("北京市", listOf("西直门", "东直门")), StationEntity("上海市", emptyList())), stations)
        // Writing must reproduce the input byte for byte, field order and empty list included.
        assertEquals(json, arrayListOf(StationEntity::class.java).toJson(stations))
        assertNull(arrayListOf(String::class.java).fromJson("null"))
    }

    @Test
    fun aNullElementFails() {
        // A null inside the array fails the read instead of being kept as an element.
        assertThrows(NullPointerException::class.java) { arrayListOf(String::class.java).fromJson("""["西直门",null]""") }
    }
}
