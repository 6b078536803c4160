/*
 * Loads activities since a time and converts each entity; an Exception in the query or any
 * conversion is reported and yields null instead of a list.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.health.models.WorkoutActivity

suspend fun WorkoutActivityRepository.fetchActivities(since: Long): List<WorkoutActivity>? {
    return try {
        val activities = workoutActivityDao.fetchActivitiesFromTime(since).map { entity ->
            with(WorkoutActivityRepository) { entity.toData() }
        }
        activities
    } catch (e: Exception) {
        notifyDatabaseError(e)
        null
    }
}
