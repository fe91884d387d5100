/*
 * Room DAO for the Location table. It offers a live list, newest id first, that Room refreshes on
 * each change, plus suspend insert, delete of one row matched by primary key, and delete of all
 * rows.
 */
package dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.solveto.voicepanoramicnavigation.database.table.Location

/**
 * The search history table.
 */
@Dao
interface LocationDao {
    @Query("SELECT * FROM Location ORDER BY id DESC")
    fun loadAll(): LiveData<List<Location>>

    @Insert
    suspend fun insert(location: Location)

    @Delete
    suspend fun delete(location: Location)

    @Query("DELETE FROM Location")
    suspend fun deleteAll()
}
