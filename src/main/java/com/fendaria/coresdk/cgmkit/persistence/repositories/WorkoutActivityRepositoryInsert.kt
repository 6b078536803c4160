package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.health.models.WorkoutActivity

/**
 * Inserts a list of workout records into the database.
 *
 * @param workoutRecords A list of workout records to be inserted.
 * @return True if the insertion was successful, false otherwise.
 */
internal suspend fun WorkoutActivityRepository.insert(workoutRecords: List<WorkoutActivity>): Boolean =
    try {
        val entities = workoutRecords.map { with(WorkoutActivityRepository) { it.toEntity() } }
        workoutActivityDao.insert(entities)
        workoutRecords.sortedBy { it.lastUpdatedTime.epochTime }.forEach {
            latestWorkoutActivityAsSharedFlow.emit(it)
        }
        updatedWorkoutActivityAsSharedFlow.emit(true)
        true
    } catch (ex: Exception) {
        notifyDatabaseError(ex)
        false
    }
