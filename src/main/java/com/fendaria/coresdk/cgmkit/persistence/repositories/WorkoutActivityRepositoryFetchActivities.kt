package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.health.models.WorkoutActivity

/**
 * Retrieves a list of workout activities within a specified time range.
 *
 * @param startTime The start time of the range to fetch the workout activities.
 * @param endTime The end time of the range to fetch the workout activities.
 * @return A list of workout activities within the specified time range or null if an error occurred.
 */
internal suspend fun WorkoutActivityRepository.fetchActivities(
    startTime: Long,
    endTime: Long,
): List<WorkoutActivity>? =
    try {
        workoutActivityDao.fetchActivitiesFromTime(startTime, endTime).map {
            with(WorkoutActivityRepository) { it.toData() }
        }
    } catch (ex: Exception) {
        notifyDatabaseError(ex)
        null
    }
