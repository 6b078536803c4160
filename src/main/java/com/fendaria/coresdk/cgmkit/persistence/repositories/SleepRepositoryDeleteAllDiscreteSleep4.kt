/*
 * Clears all discrete sleep rows and returns true only when at least one was deleted.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

suspend fun SleepRepository.deleteAllDiscreteSleep(): Boolean = try {
    discreteSleepDao.deleteAll() > 0
} catch (e: Exception) {
    notifyDatabaseError(e)
    false
}
