/*
 * Deletes one event by ID and passes the removed record to deleted-event subscribers.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

internal suspend fun UserEventRepository.delete(
    eventID: Long
) {
    try {
        // Emits only when the DAO hands back a deleted record; null emits nothing.
        userEventRecordDAO.fetchAndDeleteByEventId(eventID)?.let {
            deletedEventSharedFlow.emit(it)
        }
    } catch (exception: Exception) {
        notifyDatabaseError(exception)
    }
}
