/*
 * Reads all user events through the repository's DAO, with no type or time filter.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.persistence.entities.UserEventRecord

internal class UserEventRepositoryGetEvents(
    private val repository: UserEventRepository
) {
    suspend operator fun invoke(): List<UserEventRecord> {
        return try {
            repository.userEventRecordDAO.getEvents()
        } catch (e: Exception) {
            // A failure yields an empty list and is not passed to notifyDatabaseError.
            emptyList()
        }
    }
}
