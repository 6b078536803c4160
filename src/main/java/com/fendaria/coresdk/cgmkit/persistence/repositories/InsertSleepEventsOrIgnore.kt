/*
 * Writes prebuilt SleepEventEntity rows via insertOrIgnore, signalling updatedSleepEventSharedFlow
 * only if some row was new; returns null on success, else the reported exception mapped to
 * DBError.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.coresdk.cgmkit.persistence.entities.SleepEventEntity

private suspend fun SleepRepository.insertSleepEventsOrIgnore(sleepEvents: List<SleepEventEntity>): DBError? {
    try {
        // An empty result, such as from an empty input list, skips the emit entirely.
        sleepEventDao.insertOrIgnore(sleepEvents).takeIf { it.isNotEmpty() }?.let { result ->
            // -1 marks a row that was ignored; only notify when something was actually inserted
            if (result.any { it != -1L }) {
                updatedSleepEventSharedFlow.emit(true)
            }
        }
    } catch (e: Exception) {
        notifyDatabaseError(e)
        return e.mapExceptionToDBError()
    }

    return null
}
