/*
 * Invoking it loads one pen event by record id and maps it to the PenEvent model.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.pendataservice.models.PenEvent

internal class FetchPenEventLambda(private val repository: PenEventRepository, val byRecordId: String) {
    suspend operator fun invoke(): PenEvent? = try {
        repository.penEventDao.fetchPenEvent(byRecordId)?.let { with(PenEventRepository) { it.toData() } }
    } catch (exception: Exception) {
        // Failures are reported, then yield null, which callers can't tell apart from no match.
        repository.notifyDatabaseError(exception)
        null
    }
}
