/*
 * Looks up one user event by UUID and event type, giving the DAO the type's value; any exception
 * goes to notifyDatabaseError and yields null.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.persistence.entities.UserEventRecord
import com.fendaria.coresdk.cgmkit.persistence.model.EventType
import java.util.UUID

internal class UserEventRepositoryGetEventWithUuid(
    private val repository: UserEventRepository,
    private val uuid: UUID,
    private val ofEventType: EventType
) {
    suspend operator fun invoke(): UserEventRecord? {
        return try {
            repository.userEventRecordDAO.getEventWithUuid(uuid, ofEventType.value)
        } catch (e: Exception) {
            repository.notifyDatabaseError(e)
            // So null means either no matching row or a failed query.
            null
        }
    }
}
