/*
 * Deletes every user event record, reporting any database exception instead of throwing it.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

internal suspend fun UserEventRepository.deleteAll() {
    try {
        userEventRecordDAO.deleteAll()
    } catch (e: Exception) {
        notifyDatabaseError(e)
    }
}
