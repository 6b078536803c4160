package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.health.models.WorkoutActivity

/**
 * Retrieves the workout activity corresponding to the given record ID.
 * If the record does not exist, the result will be null.
 *
 * @param recordId The ID of the record to return.
 * @return The workout activity corresponding to the given record ID or null if it does not exist.
 */
internal suspend fun WorkoutActivityRepository.fetchActivity(recordId: String): WorkoutActivity? =
    try {
        workoutActivityDao.fetchActivity(recordId)?.let {
            with(WorkoutActivityRepository) { it.toData() }
        }
    } catch (ex: Exception) {
        notifyDatabaseError(ex)
        null
    }
