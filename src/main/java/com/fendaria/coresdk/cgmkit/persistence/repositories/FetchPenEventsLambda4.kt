/*
 * Invoking it fetches pen events from the DAO's no-argument query and maps each to PenEvent.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.pendataservice.models.PenEvent

internal class FetchPenEventsLambda4(private val repository: PenEventRepository) {
    suspend operator fun invoke(): List<PenEvent> = try {
        repository.penEventDao.fetchPenEvents().map { with(PenEventRepository) { it.toData() } }
    } catch (exception: Exception) {
        // Failures are reported, and the result is then an empty list.
        repository.notifyDatabaseError(exception)
        emptyList()
    }
}
