/*
 * Deletes sleep events older than the cutoff and returns whether any row was removed.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

suspend fun SleepRepository.delete(olderThanTimestampInMillis: Long): Boolean = runCatching {
    sleepEventDao.delete(olderThanTimestampInMillis)
}.onFailure { exception ->
    notifyDatabaseError(exception as Exception)
}.map { deletedEventCount ->
    if (deletedEventCount > 0) updatedSleepEventSharedFlow.emit(true)
    deletedEventCount > 0
}.getOrDefault(false)
