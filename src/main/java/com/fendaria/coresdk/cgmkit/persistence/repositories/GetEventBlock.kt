/*
 * Looks up one user event record by ID, turning any database exception into a reported error.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.persistence.entities.UserEventRecord

internal suspend fun UserEventRepository.getEvent(
    eventID: Long
): UserEventRecord? {
    return try {
        userEventRecordDAO.getEvent(eventID)
    } catch (exception: Exception) {
        notifyDatabaseError(exception)
        // A failure also yields null, after the error is reported.
        null
    }
}
