/*
 * Fetches user event records from the DAO by last-updated time, passing any exception to
 * notifyDatabaseError instead of throwing.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.persistence.entities.UserEventRecord

internal suspend fun UserEventRepository.getEvents(fromLastUpdatedTime: Long): List<UserEventRecord> {
    return try {
        userEventRecordDAO.getEvents(fromLastUpdatedTime)
    } catch (e: Exception) {
        notifyDatabaseError(e)
        // On failure, callers get the same result as when nothing matches.
        emptyList()
    }
}
