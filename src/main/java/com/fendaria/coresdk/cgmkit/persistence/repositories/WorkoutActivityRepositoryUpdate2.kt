/*
 * Updates one workout record through the repository's DAO, then publishes it and a true flag on
 * the repository's shared flows, returning whether every step finished without an exception.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.health.models.WorkoutActivity

internal class WorkoutActivityRepositoryUpdate2(
    private val repository: WorkoutActivityRepository,
    private val workoutRecord: WorkoutActivity
) {

    suspend operator fun invoke(): Boolean {
        return try {
            repository.workoutActivityDao.update(
                with(WorkoutActivityRepository) { workoutRecord.toEntity() }
            )
            // Runs only after the DAO update returns, so a failed write emits nothing.
            repository.latestWorkoutActivityAsSharedFlow.emit(
                workoutRecord,
            )
            repository.updatedWorkoutActivityAsSharedFlow.emit(true)
            true
        } catch (e: Exception) {
            repository.notifyDatabaseError(e)
            false
        }
    }
}
