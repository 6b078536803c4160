/*
 * Deletes one sleep event through the batch delete, reporting database errors instead of throwing.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

internal suspend fun SleepRepository.deleteSleepEvent(eventId: String): Boolean {
    var success = false
    try {
        if (deleteSleepEvents(listOf(eventId))) {
            // Emitted only after the delete reports success.
            updatedSleepEventSharedFlow.emit(true)
            success = true
        }
    } catch (exception: Exception) {
        notifyDatabaseError(exception)
    }
    return success
}
