/*
 * Loads sleep events in the startTime to endTime range from the repository's DAO, using the
 * display query when forDisplay is true, and maps each row to a SleepEvent through
 * SleepRepository's toData extension.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.health.models.SleepEvent
import kotlinx.coroutines.CoroutineScope

internal class SleepRepositoryFetchSleepEvents4(
    private val forDisplay: Boolean,
    private val repository: SleepRepository,
    private val startTime: Long,
    private val endTime: Long,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope): List<SleepEvent> =
        try {
            if (forDisplay) {
                repository.sleepEventDao.getEventsForDisplay(startTime, endTime)
            } else {
                repository.sleepEventDao.getEvents(startTime, endTime)
            }.map { with(SleepRepository) { it.toData() } }
        } catch (error: Exception) {
            // Failures are reported here instead of being thrown, so callers get an empty list.
            repository.notifyDatabaseError(error)
            listOf()
        }
}
