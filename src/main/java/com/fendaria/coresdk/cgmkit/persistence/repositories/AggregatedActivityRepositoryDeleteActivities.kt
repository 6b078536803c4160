/*
 * Removes aggregated activities older than a cutoff in epoch milliseconds and returns true only
 * when at least one row was deleted.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

class AggregatedActivityRepositoryDeleteActivities(
    private val repository: AggregatedActivityRepository,
    private val olderThanTimestampInMillis: Long,
) {
    suspend operator fun invoke(): Boolean {
        return try {
            // A count of zero and a caught exception both give false.
            repository.aggregatedActivityDao
                .deleteActivityOlderThan(olderThanTimestampInMillis)
                .toInt() > 0
        } catch (e: Exception) {
            repository.notifyDatabaseError(e)
            false
        }
    }
}
