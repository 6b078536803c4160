/*
 * Stores a new aggregated activity, then publishes it as the latest record and signals a change on
 * a second shared flow.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.health.models.AggregatedActivity

internal suspend fun AggregatedActivityRepository.insertAggregatedActivity(record: AggregatedActivity): Boolean {
    return try {
        aggregatedActivityDao.insert(with(AggregatedActivityRepository) { record.toEntity() })
        // Both emits run only after the insert returns; a failed insert skips them and returns
        // false.
        latestAggregatedActivitySharedFlow.emit(record)
        updatedAggregatedActivitySharedFlow.emit(true)
        true
    } catch (ex: Exception) {
        notifyDatabaseError(ex)
        false
    }
}
