/*
 * Queries the DAO for snapshot rows of the given sharers' ids from startTime and builds one
 * SharerSnapshot per row from its converted sharer, settings and optional reading. Any exception
 * is reported to the repository instead of being thrown.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.cloudservices.followService.models.Sharer
import com.fendaria.coresdk.cgmkit.cloudservices.followService.models.SharerSnapshot
import com.fendaria.coresdk.cgmkit.persistence.entities.toSensorReading

class FetchSnapshot(
    private val repository: FollowRepository,
    private val sharers: List<Sharer>,
    private val startTime: Long
){
    suspend operator fun invoke(): List<SharerSnapshot> {
        try {
            val snapshots = repository.dao.fetchSnapshot(sharers.map { it.sharerId },  startTime).map { item ->
                val grcSharer = FollowRepository.toData(item.sharer)
                val grcSettings = FollowRepository.toData(item.settings)
                // A row without a reading still yields a snapshot, with null in place of the
                // reading; the reading is converted using that row's sharer.
                SharerSnapshot(grcSharer, grcSettings, item.reading?.toSensorReading(grcSharer))
            }
            return snapshots
        } catch (ex: Exception) {
            repository.notifyDatabaseError(ex)
        }
        // Reached only after a caught failure, so an empty list can mean an error or simply no
        // rows.
        return emptyList()
    }
}
