/*
 * Invoking it fetches pen events from the DAO's since query and maps each to PenEvent.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.pendataservice.models.PenEvent

internal class FetchPenEventsLambda10(private val repository: PenEventRepository, val since: Long) {
    suspend operator fun invoke(): List<PenEvent> = try {
        repository.penEventDao.fetchPenEvents(since).map { with(PenEventRepository) { it.toData() } }
    } catch (exception: Exception) {
        // Failures are reported and yield an empty list, the same as no rows.
        repository.notifyDatabaseError(exception)
        emptyList()
    }
}
