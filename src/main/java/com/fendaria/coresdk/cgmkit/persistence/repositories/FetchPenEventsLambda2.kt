/*
 * Invoking it fetches pen events for startTime and endTime through the DAO, mapping each to
 * PenEvent.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.pendataservice.models.PenEvent

internal class FetchPenEventsLambda2(private val repository: PenEventRepository, val startTime: Long, val endTime: Long) {
    suspend operator fun invoke(): List<PenEvent> = try {
        repository.penEventDao.fetchPenEvents(startTime, endTime).map { with(PenEventRepository) { it.toData() } }
    } catch (exception: Exception) {
        // Failures are reported and yield an empty list.
        repository.notifyDatabaseError(exception)
        emptyList()
    }
}
