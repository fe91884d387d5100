/*
 * Room entity for the Location table: a named point with district; the id sits outside the
 * constructor, so equality compares only coordinates, name and district.
 */
package com.solveto.voicepanoramicnavigation.database.table

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "Location")
data class Location(
    val latitude: Double,//纬度
    val longitude: Double,//经度
    val name: String,//名称
    val district: String,//行政区
) : Serializable {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    companion object
}
