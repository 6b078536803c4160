/*
 * Queries the DAO for the latest synced reading within the given bounds; any thrown exception is
 * reported and then turned into null.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.persistence.entities.CloudCgmReadingEntity

suspend fun FollowRepository.fetchLatestSyncedSensorReading(
    sharerId: String,
    startTime: Long,
    endTime: Long,
): CloudCgmReadingEntity? = try {
    dao.fetchLatestSyncedSensorReading(sharerId, startTime, endTime)
} catch (e: Exception) {
    notifyDatabaseError(e)
    null
}
