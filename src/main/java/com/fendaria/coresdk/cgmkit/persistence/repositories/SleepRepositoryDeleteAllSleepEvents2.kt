/*
 * Deletes every sleep event and returns true only if rows were removed.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

suspend fun SleepRepository.deleteAllSleepEvents(): Boolean = try {
    val affectedRows = sleepEventDao.deleteAll()
    // An empty table emits nothing and returns false.
    if (affectedRows > 0) {
        updatedSleepEventSharedFlow.emit(true)
        true
    } else {
        false
    }
} catch (e: Exception) {
    notifyDatabaseError(e)
    false
}
