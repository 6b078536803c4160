package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.TimeSpan
import com.fendaria.coresdk.cgmkit.cloudservices.followService.FollowServiceError
import com.fendaria.coresdk.cgmkit.cloudservices.followService.models.FollowerNotificationSettings
import com.fendaria.coresdk.cgmkit.cloudservices.followService.models.FollowerSettings
import com.fendaria.coresdk.cgmkit.cloudservices.followService.models.Sharer
import com.fendaria.coresdk.cgmkit.cloudservices.followService.models.SharerSnapshot
import com.fendaria.coresdk.cgmkit.persistence.daos.FollowSharerDao
import com.fendaria.coresdk.cgmkit.persistence.entities.CloudCgmReadingEntity
import com.fendaria.coresdk.cgmkit.persistence.entities.FollowerNotificationSettingsEntity
import com.fendaria.coresdk.cgmkit.persistence.entities.FollowerSettingsEntity
import com.fendaria.coresdk.cgmkit.persistence.entities.SharerEntity
import com.fendaria.coresdk.cgmkit.persistence.eventmonitor.PersistenceEventPublisher
import com.fendaria.coresdk.cgmkit.persistence.interfaces.IFollowRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FollowRepository(
    internal val dao: FollowSharerDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : PersistenceEventPublisher(), IFollowRepository {

    override suspend fun deleteSharer(sharerId: String): Unit = withContext(dispatcher) {
        dao.deleteSharer(sharerId)
    }

    override suspend fun deleteSharers(sharerIds: List<String>): Unit = withContext(dispatcher) {
        dao.deleteSharers(sharerIds)
    }

    override suspend fun fetchAllSensorReadings(sharerId: String, startTime: Long, endTime: Long): List<CloudCgmReadingEntity?> = withContext(dispatcher) {
        dao.fetchAllSensorReadings(sharerId, startTime, endTime)
    }

    override suspend fun fetchAllSharers(): List<Sharer> = withContext(dispatcher) {
        dao.fetchAllSharers().map { it.toData() }
    }

    override suspend fun fetchLatestSensorReading(sharerId: String, startTime: Long, endTime: Long): CloudCgmReadingEntity? = withContext(dispatcher) {
        dao.fetchLatestSensorReading(sharerId, startTime, endTime)
    }

    override suspend fun fetchLatestSyncedSensorReading(sharerId: String, startTime: Long, endTime: Long): CloudCgmReadingEntity? = withContext(dispatcher) {
        dao.fetchLatestSyncedSensorReading(sharerId, startTime, endTime)
    }

    override suspend fun fetchSharer(sharerId: String): Sharer? = withContext(dispatcher) {
        dao.fetchSharer(sharerId)?.toData()
    }

    override suspend fun fetchSharerSettings(sharerId: String): FollowerSettings? = withContext(dispatcher) {
        dao.fetchSharerSettings(sharerId)?.toData()
    }

    override suspend fun fetchSharerSettingsByNotificationId(notificationId: String): FollowerSettingsEntity? = withContext(dispatcher) {
        dao.fetchSharerSettingsByNotificationId(notificationId)
    }

    override suspend fun fetchSharers(sharerIds: List<String>): List<Sharer> = withContext(dispatcher) {
        try {
            dao.fetchSharers(sharerIds).map { it.toData() }
        } catch (ex: Exception) {
            notifyDatabaseError(ex)
            listOf()
        }
    }

    override suspend fun fetchSnapshot(sharers: List<Sharer>, startTime: Long): List<SharerSnapshot> = withContext(dispatcher) {
        dao.fetchSnapshot(sharers, startTime)
    }

    override suspend fun insertSensorReadings(sensorReadings: List<CloudCgmReadingEntity?>): Unit = withContext(dispatcher) {
        try {
            dao.insertSensorReadings(sensorReadings)
        } catch (ex: Exception) {
            notifyDatabaseError(ex)
        }
    }

    override suspend fun insertSharerSettings(followerSettings: FollowerSettings): FollowServiceError? =
        insertSharerSettings(listOf(followerSettings))

    override suspend fun insertSharerSettings(followerSettings: List<FollowerSettings>): FollowServiceError? {
        return withContext(dispatcher) {
            try {
                dao.insertSharerSettings(followerSettings.map { it.toEntity() })
                null
            } catch (ex: Exception) {
                notifyDatabaseError(ex)
                FollowServiceError.DatabaseError(DBError.BadData(ex))
            }
        }
    }

    override suspend fun updateSharer(sharer: Sharer): Boolean = withContext(dispatcher) {
        dao.updateSharer(sharer.toEntity())
    }

    override suspend fun upsertSharers(sharers: List<Sharer>): Boolean = withContext(dispatcher) {
        dao.upsertSharers(sharers.map { it.toEntity() })
    }

    companion object {
        fun FollowerNotificationSettingsEntity.toData() = FollowerNotificationSettings(
            this.notificationId,
            this.notificationType,
            this.egvThreshold,
            TimeSpan(0, this.alarmDelayInMinutes, 0),
            TimeSpan(0, this.realarmDelayInMinutes, 0),
            this.sound,
            this.isEnabled,
            this.minValue,
            this.maxValue
        )

        fun FollowerNotificationSettings.toEntity() = FollowerNotificationSettingsEntity(
            notificationId,
            notificationType,
            minValue,
            maxValue,
            alarmDelay.totalMinutes.toInt(),
            realarmDelay.totalMinutes.toInt(),
            sound,
            isEnabled
        )

        fun FollowerSettings.toEntity(): FollowerSettingsEntity =
            FollowerSettingsEntity(
                this.sharerId,
                this.highNotification.toEntity(),
                this.lowNotification.toEntity(),
                this.urgentLowNotification?.toEntity(),
                this.noDataNotification.toEntity()
            )

        fun FollowerSettingsEntity.toData() = FollowerSettings(
            this.sharerId,
            this.highNotification.toData(),
            this.lowNotification.toData(),
            this.urgentLowNotification?.toData(),
            this.noDataNotification.toData()
        )

        fun SharerEntity.toData() = Sharer(
            this.sharerId,
            this.name,
            this.subscriptionState,
            this.isSharingDisabled,
            this.priorityApp,
            this.permissions,
            this.relationship
        )

        fun Sharer.toEntity(): SharerEntity =
            SharerEntity(this.sharerId, this.name, this.subscriptionState, this.isSharingDisabled, this.priorityApp, this.permissions, this.relationship)
    }
}
