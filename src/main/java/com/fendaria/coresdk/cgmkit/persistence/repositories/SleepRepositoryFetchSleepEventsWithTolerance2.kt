/*
 * Fetches sleep events for startDate to endDate, passing tolerance unchanged to the DAO query, and
 * maps each row to a SleepEvent with SleepRepository's toData.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.health.models.SleepEvent
import kotlinx.coroutines.CoroutineScope

internal class SleepRepositoryFetchSleepEventsWithTolerance2(
    private val repository: SleepRepository,
    private val startDate: Long,
    private val endDate: Long,
    private val tolerance: Long,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope): List<SleepEvent> =
        try {
            repository.sleepEventDao.getEventsWithTolerance(startDate, endDate, tolerance).map { with(SleepRepository) { it.toData() } }
        } catch (error: Exception) {
            // Database errors go to notifyDatabaseError, and the caller then sees an empty list,
            // the same as when nothing matches.
            repository.notifyDatabaseError(error)
            listOf()
        }
}
