/*
 * Reads the pen events stored for one device id through the repository's DAO and maps each row to
 * a PenEvent.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.pendataservice.models.PenEvent

suspend fun PenEventRepository.fetchPenEvents(byDeviceId: String): List<PenEvent> {
    try {
        val events = this.penEventDao.fetchPenEvents(byDeviceId)
        return events.map { with(PenEventRepository) { it.toData() } }
    } catch (e: Exception) {
        this.notifyDatabaseError(e)
        // Any failure is reported and swallowed, so callers receive an empty list.
        return listOf()
    }
}
