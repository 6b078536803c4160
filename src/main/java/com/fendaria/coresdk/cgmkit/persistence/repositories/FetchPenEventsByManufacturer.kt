/*
 * Fetches the pen events for one pen manufacturer; the parameter type sets this overload apart
 * from the device-id fetchPenEvents.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenEvent

suspend fun PenEventRepository.fetchPenEvents(byManufacturer: PenManufacturer): List<PenEvent> {
    try {
        val events = this.penEventDao.fetchPenEvents(byManufacturer)
        // with(PenEventRepository) brings the toData converter into scope for each row.
        return events.map { with(PenEventRepository) { it.toData() } }
    } catch (e: Exception) {
        notifyDatabaseError(e)
        return listOf()
    }
}
