/*
 * Inserts a user event record, then emits it on the updated-event flow if its eventID is nonzero,
 * otherwise on the created-event flow.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.persistence.entities.UserEventRecord

internal suspend fun UserEventRepository.insert(eventRecord: UserEventRecord) {
    try {
        userEventRecordDAO.insert(eventRecord)
        // This check runs only after the insert returns, so a failed insert emits on neither flow.
        if (eventRecord.eventID != 0L) {
            updatedEventSharedFlow.emit(eventRecord)
        } else {
            createdEventSharedFlow.emit(eventRecord)
        }
    } catch (e: Exception) {
        notifyDatabaseError(e)
    }
}
