/*
 * Room DAO over aggregated_activity rows, addressed by record_id and filtered on
 * start_time_epoch_time. It covers range and since-time queries, replace or ignore inserts,
 * age-based and per-id deletes, updates, and a Flow of the most recently updated row.
 * fetchAndDelete runs fetchActivity and then delete inside one transaction.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.fendaria.coresdk.cgmkit.persistence.entities.AggregatedActivityEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface AggregatedActivityDao {

    /**
     * Both bounds are inclusive, so startTime greater than endTime yields an empty list.
     */
    @Query("SELECT * FROM aggregated_activity WHERE start_time_epoch_time >= :startTime AND start_time_epoch_time <= :endTime")
    @Transaction
    suspend fun fetchActivities(startTime: Long, endTime: Long): List<AggregatedActivityEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(aggregatedActivityEntities: List<AggregatedActivityEntity?>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(aggregatedActivityEntity: AggregatedActivityEntity)

    /**
     * IGNORE skips conflicting rows, and Room reports -1 at each skipped entry's position in the
     * returned list.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertOrIgnore(aggregatedActivityEntities: List<AggregatedActivityEntity?>): List<Long>

    /**
     * The strict less-than keeps rows starting exactly at timeStamp, and the return value is the
     * number of deleted rows.
     */
    @Query("DELETE FROM aggregated_activity WHERE start_time_epoch_time < :timeStamp")
    @Transaction
    suspend fun deleteActivityOlderThan(timeStamp: Long): Int
    /**
     * Emits null while the table is empty and re-emits whenever the table changes.
     */
    @Query("SELECT * FROM aggregated_activity ORDER BY last_updated_time_epoch_time DESC LIMIT 1")
    @Transaction
    fun fetchLatestActivityAsFlow(): Flow<AggregatedActivityEntity?>
    @Query("SELECT * FROM aggregated_activity WHERE record_id == :recordId")
    @Transaction
    suspend fun fetchActivity(recordId:String):AggregatedActivityEntity?

    @Transaction
    suspend fun fetchAndDelete(id: String): AggregatedActivityEntity? {
        // An unknown id returns null before delete runs, so nothing is removed. Sharing the
        // transaction keeps the read and the delete on the same row.
        val aggregatedActivityEntity = fetchActivity(id) ?: return null

        delete(id)

        return aggregatedActivityEntity
    }
    @Query("DELETE FROM aggregated_activity WHERE record_id == :id")
    @Transaction
    suspend fun delete(id: String):Int
    @Query("DELETE FROM aggregated_activity")
    @Transaction
    suspend fun deleteAllActivities(): Int

    @Query("SELECT * FROM aggregated_activity WHERE start_time_epoch_time > :timeStamp ORDER BY start_time_epoch_time DESC")
    @Transaction
    suspend fun fetchActivitiesFromTime(timeStamp: Long):List<AggregatedActivityEntity>

    @Update
    suspend fun update(aggregatedActivityEntity:AggregatedActivityEntity)
}
