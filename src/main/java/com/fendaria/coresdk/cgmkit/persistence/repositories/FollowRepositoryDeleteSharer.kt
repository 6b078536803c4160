package com.fendaria.coresdk.cgmkit.persistence.repositories

/**
 * Deletes a sharer record.
 *
 * @param sharerId the ID of a sharer entity.
 */
internal suspend fun FollowRepository.deleteSharer(sharerId: String) {
    try {
        dao.deleteSharer(sharerId)
    } catch (e: Exception) {
        notifyDatabaseError(e)
    }
}
