/*
 * Writes changes to an existing aggregated activity and republishes it as the latest record,
 * returning false on any exception.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.health.models.AggregatedActivity

internal suspend fun AggregatedActivityRepository.updateAggregatedActivity(record: AggregatedActivity): Boolean {
    return try {
        aggregatedActivityDao.update(with(AggregatedActivityRepository) { record.toEntity() })
        // Unlike insertion, nothing is emitted on the updated-activity flow.
        latestAggregatedActivitySharedFlow.emit(record)
        true
    } catch (ex: Exception) {
        notifyDatabaseError(ex)
        false
    }
}
