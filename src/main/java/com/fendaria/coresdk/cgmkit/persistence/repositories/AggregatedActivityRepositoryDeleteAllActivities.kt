/*
 * Deletes every aggregated activity, returning null on success, or a BadData error wrapping the
 * exception after the repository is notified.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.cgmfoundation.systemstate.DBError

class AggregatedActivityRepositoryDeleteAllActivities(
    private val repository: AggregatedActivityRepository,
) {
    suspend operator fun invoke(): DBError.BadData? {
        return try {
            repository.aggregatedActivityDao.deleteAllActivities()
            // Null signals success to the caller.
            null
        } catch (e: Exception) {
            repository.notifyDatabaseError(e)
            DBError.BadData(e)
        }
    }
}
