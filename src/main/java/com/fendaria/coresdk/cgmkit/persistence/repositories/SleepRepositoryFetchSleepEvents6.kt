/*
 * Fetches sleep events matching the given sourceRecordIds from the repository's DAO and maps each
 * row to a SleepEvent with SleepRepository's toData.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.health.models.SleepEvent
import kotlinx.coroutines.CoroutineScope

internal class SleepRepositoryFetchSleepEvents6(
    private val repository: SleepRepository,
    private val sourceRecordIds: List<String>,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope): List<SleepEvent> =
        try {
            repository.sleepEventDao.getEvents(sourceRecordIds).map { with(SleepRepository) { it.toData() } }
        } catch (error: Exception) {
            // Any exception goes to notifyDatabaseError, and an empty list is returned in place of
            // results.
            repository.notifyDatabaseError(error)
            listOf()
        }
}
