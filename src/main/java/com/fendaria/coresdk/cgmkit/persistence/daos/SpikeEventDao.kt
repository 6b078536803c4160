/*
 * Stores and queries spike events in spike_event_table by event id or recorded time. Time-range
 * results come back in ascending recorded-time order, with both bounds inclusive.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.fendaria.coresdk.cgmkit.persistence.entities.SpikeEventEntity

@Dao
interface SpikeEventDao {

    @Query("SELECT * FROM spike_event_table WHERE recorded_time_epoch_time >= :startTime AND recorded_time_epoch_time <= :endTime ORDER BY recorded_time_epoch_time ASC")
    suspend fun fetch(startTime: Long, endTime: Long): List<SpikeEventEntity>

    @Query("SELECT * FROM spike_event_table WHERE recorded_time_epoch_time >= :since ORDER BY recorded_time_epoch_time ASC")
    suspend fun fetch(since: Long): List<SpikeEventEntity>

    @Query("SELECT * FROM spike_event_table WHERE event_id = :eventId")
    suspend fun fetch(eventId: String): SpikeEventEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun persist(eventRecord: List<SpikeEventEntity>)

    /**
     * Returns Room's row ids, with -1 for each entity skipped on conflict.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun persistOrIgnore(eventRecord: List<SpikeEventEntity>): List<Long>

    /**
     * Removes rows recorded at or before olderThan, so the bound is inclusive, and returns how
     * many rows were deleted.
     */
    @Transaction
    @Query("DELETE FROM spike_event_table WHERE recorded_time_epoch_time <= :olderThan")
    suspend fun delete(olderThan: Long): Int
}
