/*
 * Room data-access interface for the workout_activity table. It reads rows by record id, by source
 * record id or by start-time range, and streams the most recently updated row. It also inserts
 * with replace-or-ignore conflict handling and deletes rows. Two default methods chain a fetch and
 * a delete inside one transaction, so the rows they return are the rows they removed. The
 * time-range queries list the newest start time first.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.fendaria.coresdk.cgmkit.health.enums.SourcePlatform
import com.fendaria.coresdk.cgmkit.persistence.entities.WorkoutActivityEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface WorkoutActivityDao {

    /**
     * Get an activity event by its record id
     */
    @Transaction
    @Query("SELECT * FROM workout_activity WHERE record_id == :recordId")
    suspend fun fetchActivity(recordId: String): WorkoutActivityEntity?

    @Transaction
    @Query("SELECT * FROM workout_activity WHERE source_record_id IN (:sourceRecordId)")
    suspend fun fetchActivitiesBySourceRecordId(sourceRecordId: List<String>): List<WorkoutActivityEntity>


    /**
     * Deletes by record id only when the stored platform is in sourcePlatforms. It returns the
     * deleted entity, or null with nothing deleted when the id is missing or the platform is not
     * listed. An empty platform list never deletes.
     */
    @Transaction
    suspend fun fetchAndDelete(id: String, sourcePlatforms: List<SourcePlatform>): WorkoutActivityEntity? {
        return fetchActivity(id)
            ?.takeIf { activityEntity -> activityEntity.platform in sourcePlatforms }
            ?.also { delete(id) }
    }

    /**
     * Returns the rows that matched the source ids, after deleting them. When none match, the
     * delete query is skipped and an empty list is returned.
     */
    @Transaction
    suspend fun fetchAndDeleteActivityWithSourceRecordIds(sourceRecordIds: List<String>): List<WorkoutActivityEntity> {
        var deletedWorkouts = emptyList<WorkoutActivityEntity>()
        fetchActivitiesBySourceRecordId(sourceRecordIds).also { workoutActivities ->
            if (workoutActivities.isNotEmpty()) {
                // Deleting by each fetched row's record id removes exactly the rows being
                // returned.
                deleteActivityWithRecordIds(workoutActivities.map { it.recordId })
                deletedWorkouts = workoutActivities
            }
        }
        return deletedWorkouts
    }


    /**
     * Get an activity event as a flow
     */
    @Transaction
    @Query("SELECT * FROM workout_activity ORDER BY last_updated_time_epoch_time DESC LIMIT 1")
    fun fetchLatestActivityAsFlow(): Flow<WorkoutActivityEntity?>

    /**
     * The lower bound is inclusive: a row starting exactly at timeStamp is included.
     */
    @Transaction
    @Query("SELECT * FROM workout_activity WHERE start_time_epoch_time >= :timeStamp ORDER BY start_time_epoch_time DESC")
    suspend fun fetchActivitiesFromTime(timeStamp: Long): List<WorkoutActivityEntity>

    /**
     * Both bounds are inclusive. For example, startTime 100 and endTime 200 match rows starting at
     * 100 and at 200.
     */
    @Transaction
    @Query("SELECT * FROM workout_activity WHERE start_time_epoch_time >= :startTime AND start_time_epoch_time <= :endTime ORDER BY start_time_epoch_time DESC")
    suspend fun fetchActivitiesFromTime(startTime: Long, endTime: Long): List<WorkoutActivityEntity>

    /**
     * Rows that conflict are overwritten by the new entities.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(workoutActivityEntities: List<WorkoutActivityEntity>)

    /**
     * Returns the new row ids; Room reports -1 for each entity skipped because of a conflict.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertOrIgnore(workoutActivityEntities: List<WorkoutActivityEntity>): List<Long>

    @Update
    suspend fun update(workoutActivityEntity: WorkoutActivityEntity)

    /**
     * Strictly older only: a row starting exactly at timeStamp is kept. Returns the number of
     * deleted rows.
     */
    @Transaction
    @Query("DELETE FROM workout_activity WHERE start_time_epoch_time < :timeStamp")
    suspend fun deleteActivityOlderThan(timeStamp: Long): Int

    @Transaction
    @Query("DELETE FROM workout_activity WHERE record_id == :id")
    suspend fun delete(id: String): Int

    @Transaction
    @Query("DELETE FROM workout_activity")
    suspend fun deleteAllActivities(): Int

    /**
     * Deletes the passed list of activities
     */
    @Transaction
    @Query("DELETE FROM workout_activity WHERE record_id IN (:recordIds)")
    suspend fun deleteActivityWithRecordIds(recordIds: List<String>): Int
}
