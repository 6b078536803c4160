/*
 * Declares storage for WorkoutActivity records, read by time, record id or source record ids and
 * written as domain models or WorkoutActivityEntity rows. Every suspend method returns a nullable
 * type, so callers must handle null as well as the value itself.
 */
package com.fendaria.coresdk.cgmkit.persistence.interfaces

import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.coresdk.cgmkit.health.enums.SourcePlatform
import com.fendaria.coresdk.cgmkit.health.models.WorkoutActivity
import com.fendaria.coresdk.cgmkit.persistence.entities.WorkoutActivityEntity
import kotlinx.coroutines.flow.Flow

interface IWorkoutActivityRepository {
    suspend fun insert(workoutRecords: List<WorkoutActivity>): Boolean?
    suspend fun fetchActivities(since: Long): List<WorkoutActivity>?
    suspend fun fetchActivities(startTime: Long, endTime: Long): List<WorkoutActivity>?
    suspend fun deleteAllActivities(): DBError?
    suspend fun fetchActivity(recordId: String): WorkoutActivity?
    suspend fun update(workoutRecord: WorkoutActivity): Boolean?
    suspend fun delete(byId: String, sourcePlatforms: List<SourcePlatform>): Boolean?
    suspend fun deleteActivities(sourceRecordIds: List<String>): Boolean?
    suspend fun fetchActivitiesCreationTime(sourceRecordIds: List<String>): List<WorkoutActivity>?
    suspend fun insertOrIgnore(workoutRecords: List<WorkoutActivityEntity>): DBError?
    suspend fun deleteActivities(olderThanTimestampInMillis: Long): Boolean?
    val updatedWorkoutActivityAsFlow: Flow<Boolean>
    /**
     * Emits single WorkoutActivity values, whereas the matching sleep repository flows emit lists.
     */
    val latestWorkoutActivityAsFlow: Flow<WorkoutActivity>
    val deletedWorkoutActivityAsFlow: Flow<WorkoutActivity>
}
