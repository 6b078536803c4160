/*
 * Loads the stored sharer row by id and maps it to the Sharer model; a missing row or any
 * exception yields null.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.cloudservices.followService.models.Sharer

suspend fun FollowRepository.fetchSharer(
    sharerId: String,
): Sharer? = try {
    // The entity-to-model mapping lives in FollowRepository's companion object.
    dao.fetchSharer(sharerId)?.let { with(FollowRepository) { it.toData() } }
} catch (e: Exception) {
    notifyDatabaseError(e)
    null
}
