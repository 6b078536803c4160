/*
 * Persists pen events as entities in one DAO call and notifies flow subscribers when rows were
 * written.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenEvent

internal suspend fun PenEventRepository.insertAllPenEvents(penEvents: List<PenEvent>): DBError? =
    try {
        val rowsIds = penEventDao.persistPenEvents(penEvents.map { with(PenEventRepository) { it.toEntity() } })
        // Ids that are all -1, or an empty list, mean nothing was inserted, so there is no
        // emission; success returns null either way.
        if (rowsIds.all { it == -1L }) null else {
            updatedPenEventsSharedFlow.emit(true)
            null
        }
    } catch (ex: Exception) {
        notifyDatabaseError(ex)
        ex.mapExceptionToDBError()
    }
