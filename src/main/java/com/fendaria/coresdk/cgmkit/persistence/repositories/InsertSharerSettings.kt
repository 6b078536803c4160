/*
 * Converts follower settings to an entity and inserts it through the DAO. Returns null on success,
 * or a database error after notifying the repository of the exception.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.coresdk.cgmkit.cloudservices.followService.FollowServiceError
import com.fendaria.coresdk.cgmkit.cloudservices.followService.models.FollowerSettings

class InsertSharerSettings(
    private val repository: FollowRepository,
    private val followerSettings: FollowerSettings
) {

    suspend operator fun invoke(): FollowServiceError.DatabaseError? {
        return try {
            repository.dao.insertSharerSettings(FollowRepository.toEntity(followerSettings))
            null
        } catch (ex: Exception) {
            repository.notifyDatabaseError(ex)
            // Every caught exception is wrapped as bad data, whatever its actual cause.
            FollowServiceError.DatabaseError(DBError.BadData(ex))
        }
    }
}
