/*
 * Loads a sharer's stored settings by id and maps them to FollowerSettings; a missing row gives
 * null, as does any exception once notifyDatabaseError has reported it.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.cloudservices.followService.models.FollowerSettings

suspend fun FollowRepository.fetchSharerSettings(
    sharerId: String,
): FollowerSettings? = try {
    // The entity-to-model mapping lives in FollowRepository's companion object.
    dao.fetchSharerSettings(sharerId)?.let { with(FollowRepository) { it.toData() } }
} catch (e: Exception) {
    notifyDatabaseError(e)
    null
}
