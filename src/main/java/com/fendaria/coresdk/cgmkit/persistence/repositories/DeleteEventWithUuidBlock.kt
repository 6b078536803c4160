/*
 * Deletes the event matching both a UUID and an event type, then passes the removed record to
 * deleted-event subscribers.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.persistence.model.EventType
import java.util.UUID

internal suspend fun UserEventRepository.deleteEventWithUuid(uuid: UUID, ofEventType: EventType) {
    try {
        userEventRecordDAO.fetchAndDeleteByUuid(uuid, ofEventType.value)?.let {
            deletedEventSharedFlow.emit(it)
        }
    } catch (exception: Exception) {
        // Exceptions from the delete or the emit are reported, not rethrown, so callers see no
        // failure.
        notifyDatabaseError(exception)
    }
}
