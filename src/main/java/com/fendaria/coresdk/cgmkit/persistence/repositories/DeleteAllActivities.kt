/*
 * Clears every stored activity, turning a caught Exception into a reported BadData result and
 * emitting an update only when rows were removed.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.cgmfoundation.systemstate.DBError

suspend fun WorkoutActivityRepository.deleteAllActivities(): DBError.BadData? {
    val deletedRecords = try {
        workoutActivityDao.deleteAllActivities()
    } catch (e: Throwable) {
        if (e is Exception) {
            notifyDatabaseError(e)
            val error = DBError.BadData(e)
            return error
        }
        // Throwables that are not Exceptions return null, the same result as a successful delete.
        return null
    }

    // Emitting happens outside the error handling, so its failures propagate
    if (deletedRecords > 0) {
        updatedWorkoutActivityAsSharedFlow.emit(true)
    }

    return null
}
