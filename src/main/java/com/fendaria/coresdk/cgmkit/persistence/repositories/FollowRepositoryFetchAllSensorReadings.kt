package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.persistence.entities.CloudCgmReadingEntity

/**
 * Retrieves cloud sensor readings in a time range, all at once as a list.
 *
 * @param sharerId   Sharer.id
 * @param startTime  start of the range
 * @param endTime    end of the range
 * @return list of CloudCgmReadingEntity, empty on a database error
 */
internal suspend fun FollowRepository.fetchAllSensorReadings(sharerId: String, startTime: Long, endTime: Long): List<CloudCgmReadingEntity> {
    return try {
        dao.fetchSensorReadings(sharerId, startTime, endTime)
    } catch (e: Exception) {
        notifyDatabaseError(e)
        listOf()
    }
}
