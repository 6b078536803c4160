/*
 * Reads, inserts and updates the time_provider row through blocking Room calls; the read takes at
 * most one row and returns null when the table is empty.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.fendaria.coresdk.cgmkit.persistence.entities.TimeProviderEntity

@Dao
abstract class TimeProviderDao {

    @Insert
    internal abstract fun insert(timeProviderEntity: TimeProviderEntity)

    @Query("SELECT * FROM time_provider LIMIT 1")
    internal abstract fun getTimeProviderEntity(): TimeProviderEntity?

    @Update
    internal abstract fun update(timeProviderEntity: TimeProviderEntity)
}
