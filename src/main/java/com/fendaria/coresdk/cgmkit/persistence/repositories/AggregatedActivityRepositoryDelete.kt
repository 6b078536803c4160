/*
 * Deletes one aggregated activity by id and reports whether a row was removed; any exception goes
 * to the repository's error notifier and yields false.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

class AggregatedActivityRepositoryDelete(
    private val repository: AggregatedActivityRepository,
    private val byId: String,
) {
    suspend operator fun invoke(): Boolean {
        return try {
            val entity = repository.aggregatedActivityDao.fetchAndDelete(byId)
            if (entity != null) {
                // Only an entity that fetchAndDelete actually returned is emitted on the
                // deleted-activity flow.
                repository.deletedAggregatedActivitySharedFlow.emit(
                    with(AggregatedActivityRepository) { entity.toData() },
                )
            }
            entity != null
        } catch (e: Exception) {
            repository.notifyDatabaseError(e)
            false
        }
    }
}
