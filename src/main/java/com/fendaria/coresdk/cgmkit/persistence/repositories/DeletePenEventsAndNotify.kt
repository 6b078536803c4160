/*
 * Runs a caller-supplied delete, emits on updatedPenEventsSharedFlow only when at least one row
 * was removed, and reports exceptions through notifyDatabaseError instead of throwing.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

internal suspend fun PenEventRepository.deletePenEventsAndNotify(deleteAction: suspend () -> Int): Boolean =
    try {
        val deletedRow = deleteAction()
        if (deletedRow > 0) {
            updatedPenEventsSharedFlow.emit(true)
            true
        } else {
            false
        }
    } catch (ex: Exception) {
        notifyDatabaseError(ex)
        false
    }
