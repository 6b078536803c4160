/*
 * Queries user events by a list of integer type codes and a start and end time, delegating to the
 * repository's DAO.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.persistence.entities.UserEventRecord

internal class UserEventRepositoryGetEventsByTimeRange(
    private val repository: UserEventRepository,
    private val ofEventType: List<Int>,
    private val startTime: Long,
    private val endTime: Long
) {
    suspend operator fun invoke(): List<UserEventRecord> {
        return try {
            repository.userEventRecordDAO.getEvents(ofEventType, startTime, endTime)
        } catch (e: Exception) {
            // The error is reported before returning empty, so callers never see the exception.
            repository.notifyDatabaseError(e)
            emptyList()
        }
    }
}
