/*
 * Room data access for the quiet_modes_settings table: a replacing insert, a one-shot read, a
 * delete of all rows, and an observable read.
 */
package com.fendaria.coresdk.cgmkit.persistence.quietmodes

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface QuietModesDAO {
    /**
     * A row with a clashing primary key is overwritten rather than causing a failure.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(quietModesSettings: QuietModesSettings)

    /**
     * Returns null when the table has no rows.
     */
    @Query("SELECT * from quiet_modes_settings")
    suspend fun getQuietModesData(): QuietModesSettings?

    @Query("DELETE FROM quiet_modes_settings")
    suspend fun deleteQuietModesSettings()

    @Query("SELECT * from quiet_modes_settings")
    fun getQuietModesDataFlow(): Flow<QuietModesSettings>
}
