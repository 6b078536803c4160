/*
 * Declares persistence for the follow feature: sharers, their follower settings, and the cloud CGM
 * readings stored for each sharer. Sharer and settings calls exchange follow-service models, while
 * reading queries and the notification lookup expose persistence entities directly. Reading
 * queries take a sharer id plus a start and end time. The snapshot call builds snapshots from
 * stored data for a list of sharers.
 */
package com.fendaria.coresdk.cgmkit.persistence.interfaces

import com.fendaria.coresdk.cgmkit.cloudservices.followService.FollowServiceError
import com.fendaria.coresdk.cgmkit.cloudservices.followService.models.FollowerSettings
import com.fendaria.coresdk.cgmkit.cloudservices.followService.models.Sharer
import com.fendaria.coresdk.cgmkit.cloudservices.followService.models.SharerSnapshot
import com.fendaria.coresdk.cgmkit.persistence.entities.CloudCgmReadingEntity
import com.fendaria.coresdk.cgmkit.persistence.entities.FollowerSettingsEntity

interface IFollowRepository  {

    /**
     * Both the single-settings and list overloads report failure as a nullable FollowServiceError
     * rather than a Boolean.
     */
    suspend fun insertSharerSettings(followerSettings: FollowerSettings): FollowServiceError?

    suspend fun updateSharer(sharer: Sharer): Boolean

    suspend fun insertSharerSettings(followerSettings: List<FollowerSettings>): FollowServiceError?

    suspend fun upsertSharers(sharers: List<Sharer>): Boolean

    suspend fun fetchSharerSettings(sharerId: String): FollowerSettings?

    suspend fun fetchSharerSettingsByNotificationId(notificationId: String): FollowerSettingsEntity?

    suspend fun fetchAllSharers(): List<Sharer>

    /**
     * Returns a nullable Sharer. The list variant returns List<Sharer?>, so its entries can also
     * be null and callers must check each one.
     */
    suspend fun fetchSharer(sharerId: String): Sharer?

    suspend fun fetchSharers(sharerIds: List<String>): List<Sharer?>

    suspend fun deleteSharer(sharerId: String)

    suspend fun deleteSharers(sharerIds: List<String>)

    /**
     * fetchLatestSyncedSensorReading takes the same sharer id and time window. Both lookups return
     * a single entity or null.
     */
    suspend fun fetchLatestSensorReading(
        sharerId: String,
        startTime: Long,
        endTime: Long
    ) : CloudCgmReadingEntity?

    suspend fun fetchLatestSyncedSensorReading(
        sharerId: String,
        startTime: Long,
        endTime: Long
    ): CloudCgmReadingEntity?

    /**
     * Return a new list containing <code>SharerSnapshots</code> for the given <code>Sharers</code>.
     *
     * @param sharers list of sharers
     * @param startTime start of the snapshot time range
     * @return a new list containing <code>SharerSnapshots</code>
     */
    suspend fun fetchSnapshot(
        sharers: List<Sharer>,
        startTime: Long
    ): List<SharerSnapshot?>?

    suspend fun fetchAllSensorReadings(
        sharerId: String,
        startTime: Long,
        endTime: Long
    ): List<CloudCgmReadingEntity>?

    suspend fun insertSensorReadings(sensorReadings: List<CloudCgmReadingEntity>)
}
