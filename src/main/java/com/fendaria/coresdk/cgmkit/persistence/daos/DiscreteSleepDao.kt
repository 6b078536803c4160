/*
 * Stores discrete sleep entries, replacing on conflict, and supports a read-then-delete handoff
 * and pruning by start time.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.fendaria.coresdk.cgmkit.persistence.entities.DiscreteSleepEntity

@Dao
interface DiscreteSleepDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(discreteSleepEvents: List<DiscreteSleepEntity>)

    @Query("SELECT * FROM discrete_sleep_table WHERE source_record_id IN (:sourceRecordId)")
    @Transaction
    suspend fun fetch(sourceRecordId: List<String>): List<DiscreteSleepEntity>

    /**
     * Runs in one transaction, so the rows returned are exactly the rows removed. When nothing
     * matches, the DELETE is skipped and an empty list is returned.
     */
    @Transaction
    suspend fun fetchAndDeleteBySourceRecordIds(sourceRecordIds: List<String>): List<DiscreteSleepEntity> {
        val result = fetch(sourceRecordIds)
        if (result.isNotEmpty()) {
            delete(sourceRecordIds)
        }
        return result
    }

    @Query("DELETE FROM discrete_sleep_table WHERE source_record_id IN (:recordIds)")
    suspend fun delete(recordIds: List<String>): Int

    /**
     * Overloads delete by parameter type. This version removes rows that start strictly before the
     * timestamp and returns the number of rows deleted.
     */
    @Query("DELETE FROM discrete_sleep_table WHERE start_time_epoch_time < :olderThanTimestampInMillis")
    suspend fun delete(olderThanTimestampInMillis: Long): Int

    @Query("DELETE FROM discrete_sleep_table")
    suspend fun deleteAll(): Int
}
