package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.cloudservices.followService.models.Sharer
import com.fendaria.coresdk.cgmkit.persistence.daos.FollowSharerDao

class FollowRepository internal constructor(
    private val dao: FollowSharerDao
) {

    /**
     * Updates a sharer in the follow table.
     *
     * Returns true if the sharer was successfully updated in the database.
     */
    suspend fun updateSharer(sharer: Sharer): Boolean {
        return try {
            dao.update(sharer.toEntity())
            true
        } catch (ex: Exception) {
            notifyDatabaseError(ex)
            false
        }
    }

    /**
     * Upserts a list of sharers in the follow table.
     *
     * Returns true if the sharers were successfully added to the database.
     */
    suspend fun upsertSharers(sharers: List<Sharer>): Boolean {
        return try {
            dao.upsert(sharers.map { it.toEntity() })
            true
        } catch (ex: Exception) {
            notifyDatabaseError(ex)
            false
        }
    }
}
