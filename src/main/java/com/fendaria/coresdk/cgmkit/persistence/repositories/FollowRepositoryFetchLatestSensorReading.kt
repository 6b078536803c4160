/*
 * Forwards the sharer id and time bounds to the DAO's latest-reading query and returns the entity
 * it finds.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.persistence.entities.CloudCgmReadingEntity

suspend fun FollowRepository.fetchLatestSensorReading(
    sharerId: String,
    startTime: Long,
    endTime: Long,
): CloudCgmReadingEntity? = try {
    dao.fetchLatestSensorReading(sharerId, startTime, endTime)
} catch (e: Exception) {
    notifyDatabaseError(e)
    // Null therefore covers both a failed query and a reading the DAO did not find.
    null
}
