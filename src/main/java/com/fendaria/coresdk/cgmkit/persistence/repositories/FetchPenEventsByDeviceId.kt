package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.pendataservice.models.PenEvent

suspend fun PenEventRepository.fetchPenEvents(byDeviceId: String): List<PenEvent> {
    try {
        val events = this.penEventDao.fetchPenEvents(byDeviceId)
        return events.map { PenEventRepository.toData(it) }
    } catch (e: Exception) {
        this.notifyDatabaseError(e)
        return listOf()
    }
}
