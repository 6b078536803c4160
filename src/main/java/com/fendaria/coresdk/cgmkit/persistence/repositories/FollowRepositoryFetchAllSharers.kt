package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.cloudservices.followService.models.Sharer

/**
 * Retrieves cached sharers.
 * @return a list of `Sharer`, empty on a database error.
 */
internal suspend fun FollowRepository.fetchAllSharers(): List<Sharer> {
    return try {
        dao.fetchAllSharers().map { FollowRepository.toData(it) }
    } catch (e: Exception) {
        notifyDatabaseError(e)
        listOf()
    }
}
