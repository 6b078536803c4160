package com.fendaria.coresdk.cgmkit.persistence.repositories

/**
 * Deletes multiple sharer records.
 *
 * @param sharerIds A list of IDs of sharer entities.
 */
internal suspend fun FollowRepository.deleteSharers(sharerIds: List<String>) {
    try {
        fetchSharers(sharerIds)
        dao.deleteSharers(sharerIds)
    } catch (e: Exception) {
        notifyDatabaseError(e)
    }
}
