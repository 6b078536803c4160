/*
 * Reads aggregated activities stored from the given time onward and maps each entity to its data
 * model.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.health.models.AggregatedActivity

internal suspend fun AggregatedActivityRepository.fetchActivitiesSince(since: Long): List<AggregatedActivity>? {
    return try {
        val activityEntities = aggregatedActivityDao.fetchActivitiesFromTime(since)
        activityEntities.map { with(AggregatedActivityRepository) { it.toData() } }
    } catch (ex: Exception) {
        // A caught database error yields null, so callers can tell a failure apart from an empty
        // result.
        notifyDatabaseError(ex)
        return null
    }
}
