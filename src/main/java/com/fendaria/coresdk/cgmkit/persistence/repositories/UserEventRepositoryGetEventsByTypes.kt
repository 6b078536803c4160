/*
 * Queries user events filtered by a list of integer type codes and a time in milliseconds, through
 * the repository's DAO.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.persistence.entities.UserEventRecord

internal class UserEventRepositoryGetEventsByTypes(
    private val repository: UserEventRepository,
    private val ofEventType: List<Int>,
    private val fromTimeInMillis: Long
) {
    suspend operator fun invoke(): List<UserEventRecord> {
        return try {
            repository.userEventRecordDAO.getEvents(ofEventType, fromTimeInMillis)
        } catch (e: Exception) {
            repository.notifyDatabaseError(e)
            // A failed query looks like no matches to the caller, once reported.
            emptyList()
        }
    }
}
