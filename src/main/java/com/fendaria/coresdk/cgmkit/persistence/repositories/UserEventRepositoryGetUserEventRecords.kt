/*
 * Looks up user event records for the given event types and start and end dates through the DAO.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.persistence.entities.UserEventRecord

internal suspend fun UserEventRepository.getUserEventRecords(
    ofEventType: List<Int>,
    startDate: Long,
    endDate: Long
): List<UserEventRecord> {
    return try {
        userEventRecordDAO.getEvents(ofEventType,startDate,endDate)
    } catch (e: Exception) {
        notifyDatabaseError(e)
        // A database error also yields an empty list, indistinguishable from no matches.
        emptyList()
    }
}
