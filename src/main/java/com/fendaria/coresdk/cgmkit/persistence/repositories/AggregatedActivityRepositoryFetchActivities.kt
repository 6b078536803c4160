/*
 * Loads aggregated activities between startTime and endTime and converts each stored entity to its
 * data model through the repository companion's toData extension.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.health.models.AggregatedActivity

class AggregatedActivityRepositoryFetchActivities(
    private val repository: AggregatedActivityRepository,
    private val startTime: Long,
    private val endTime: Long,
) {
    suspend operator fun invoke(): List<AggregatedActivity> {
        return try {
            repository.aggregatedActivityDao
                .fetchActivities(startTime, endTime)
                .map { with(AggregatedActivityRepository) { it.toData() } }
        } catch (e: Exception) {
            repository.notifyDatabaseError(e)
            // On failure callers get the same empty list as for a range with no rows.
            emptyList()
        }
    }
}
