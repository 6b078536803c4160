/*
 * Deletes activities older than a cutoff, returning true only when at least one row was removed,
 * and then signals the shared update flow.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

suspend fun WorkoutActivityRepository.deleteActivities(olderThanTimestampInMillis: Long): Boolean {
    val deletedCount = try {
        workoutActivityDao.deleteActivityOlderThan(olderThanTimestampInMillis)
    } catch (e: Throwable) {
        // Throwables that are not Exceptions still return false but are not reported.
        if (e is Exception) notifyDatabaseError(e)
        return false
    }

    // Emitting happens outside the error handling, so its failures propagate
    return (deletedCount > 0).also { hasDeletedActivities ->
        if (hasDeletedActivities) {
            updatedWorkoutActivityAsSharedFlow.emit(true)
        }
    }
}
