/*
 * Declares a Room database at schema version 1 over the Location and Car tables, with the schema
 * exported, exposing one DAO; the companion holds a nullable shared instance slot.
 */
package com.solveto.voicepanoramicnavigation.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.solveto.voicepanoramicnavigation.database.table.Car
import com.solveto.voicepanoramicnavigation.database.table.Location
import dao.LocationDao

@Database(
    entities = [
        Location::class,
        Car::class
    ],
    exportSchema = true,
    version = 1
)
abstract class RoomManager : RoomDatabase() {
    abstract fun getDao(): LocationDao

    companion object {
        @Volatile
        var instance: RoomManager? = null
    }
}
