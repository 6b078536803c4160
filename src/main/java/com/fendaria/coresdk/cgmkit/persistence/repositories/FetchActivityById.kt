/*
 * Looks up one aggregated activity by record id and converts it to its data model.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.health.models.AggregatedActivity

internal suspend fun AggregatedActivityRepository.fetchActivityById(recordId: String): AggregatedActivity? {
    return try {
        val entity = aggregatedActivityDao.fetchActivity(recordId)
        // Null here covers both a missing row and a caught database error.
        entity?.let { with(AggregatedActivityRepository) { it.toData() } }
    } catch (ex: Exception) {
        notifyDatabaseError(ex)
        return null
    }
}
