/*
 * Deletes discrete sleep rows older than the cutoff; a database error is reported and returns
 * false.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

suspend fun SleepRepository.deleteDiscreteSleep(olderThan: Long): Boolean = try {
    discreteSleepDao.delete(olderThan) > 0
} catch (e: Exception) {
    notifyDatabaseError(e)
    false
}
