/*
 * Looks up the pen events sharing one dose id and returns them as PenEvent models.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.pendataservice.models.PenEvent

suspend fun PenEventRepository.fetchPenEventsByDoseId(doseId: String): List<PenEvent> {
    try {
        val events = this.penEventDao.fetchPenEventsByDoseId(doseId)
        return events.map { with(PenEventRepository) { it.toData() } }
    } catch (e: Exception) {
        this.notifyDatabaseError(e)
        // An empty list can mean either no matching events or a reported database error.
        return listOf()
    }
}
