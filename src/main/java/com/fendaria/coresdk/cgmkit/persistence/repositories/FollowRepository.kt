/*
 * Wraps a FollowSharerDao so that each failure of a direct DAO call is caught and reported through
 * notifyDatabaseError, inherited from PersistenceEventPublisher. The caller then gets a fallback
 * value instead of the exception: an empty list, null, false, or a FollowServiceError. Reads turn
 * Room-style entities into service models, and writes turn models back into entities, using the
 * extension converters in the companion object. Three operations instead build a command object
 * that is given this repository and is invoked at once.
 */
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

/**
 * The dao is internal rather than private, so other code in the same module can reach it.
 */
class FollowRepository internal constructor(
    internal val dao: FollowSharerDao
) : PersistenceEventPublisher(), IFollowRepository {

    /**
     * A failure is reported but not rethrown, so the caller cannot tell whether the row was
     * removed.
     */
    override suspend fun deleteSharer(sharerId: String) {
        try {
            dao.deleteSharer(sharerId)
        } catch (e: Exception) {
            notifyDatabaseError(e)
        }
    }

    /**
     * Any exception thrown inside the try block is reported and then swallowed, so none of the
     * deletion's outcome reaches the caller.
     */
    override suspend fun deleteSharers(sharerIds: List<String>) {
        try {
            fetchSharers(sharerIds)
            dao.deleteSharers(sharerIds)
        } catch (e: Exception) {
            notifyDatabaseError(e)
        }
    }

    override suspend fun fetchAllSensorReadings(sharerId: String, startTime: Long, endTime: Long): List<CloudCgmReadingEntity> =
        try {
            dao.fetchSensorReadings(sharerId, startTime, endTime)
        } catch (e: Exception) {
            notifyDatabaseError(e)
            // An empty result here looks the same to the caller as a time range that simply holds
            // no readings.
            listOf()
        }

    override suspend fun fetchAllSharers(): List<Sharer> =
        try {
            dao.fetchAllSharers().map { it.toData() }
        } catch (e: Exception) {
            notifyDatabaseError(e)
            listOf()
        }

    /**
     * Null means either that no reading fell between startTime and endTime or that the query
     * threw.
     */
    override suspend fun fetchLatestSensorReading(sharerId: String, startTime: Long, endTime: Long): CloudCgmReadingEntity? =
        try {
            dao.fetchLatestSensorReading(sharerId, startTime, endTime)
        } catch (e: Exception) {
            notifyDatabaseError(e)
            null
        }

    override suspend fun fetchLatestSyncedSensorReading(sharerId: String, startTime: Long, endTime: Long): CloudCgmReadingEntity? =
        try {
            dao.fetchLatestSyncedSensorReading(sharerId, startTime, endTime)
        } catch (e: Exception) {
            notifyDatabaseError(e)
            null
        }

    override suspend fun fetchSharer(sharerId: String): Sharer? =
        try {
            // The safe call keeps a missing sharer as null instead of converting it.
            dao.fetchSharer(sharerId)?.toData()
        } catch (e: Exception) {
            notifyDatabaseError(e)
            null
        }

    override suspend fun fetchSharerSettings(sharerId: String): FollowerSettings? =
        try {
            dao.fetchSharerSettings(sharerId)?.toData()
        } catch (e: Exception) {
            notifyDatabaseError(e)
            null
        }

    /**
     * The trailing parentheses call the command's operator invoke right after it is built with
     * this repository.
     */
    override suspend fun fetchSharerSettingsByNotificationId(notificationId: String): FollowerSettingsEntity? =
        FetchSharerSettingsByNotificationId(this, notificationId)()

    override suspend fun fetchSharers(sharerIds: List<String>): List<Sharer> =
        try {
            dao.fetchSharers(sharerIds).map { it.toData() }
        } catch (ex: Exception) {
            notifyDatabaseError(ex)
            listOf()
        }

    /**
     * Snapshot building is handed to FetchSnapshot together with the sharers and startTime.
     */
    override suspend fun fetchSnapshot(sharers: List<Sharer>, startTime: Long): List<SharerSnapshot> =
        FetchSnapshot(this, sharers, startTime)()

    override suspend fun insertSensorReadings(sensorReadings: List<CloudCgmReadingEntity>) {
        try {
            dao.insertSensorReadings(sensorReadings)
        } catch (ex: Exception) {
            notifyDatabaseError(ex)
        }
    }

    /**
     * The single-item overload goes through a command object, while the list overload below calls
     * the DAO directly.
     */
    override suspend fun insertSharerSettings(followerSettings: FollowerSettings): FollowServiceError? =
        InsertSharerSettings(this, followerSettings)()

    override suspend fun insertSharerSettings(followerSettings: List<FollowerSettings>): FollowServiceError? =
        try {
            dao.insertSharerSettings(followerSettings.map { it.toEntity() })
            null
        } catch (ex: Exception) {
            notifyDatabaseError(ex)
            // Every exception type is wrapped as DBError.BadData, whatever the real cause of the
            // failure was.
            FollowServiceError.DatabaseError(DBError.BadData(ex))
        }

    /**
     * Updates a sharer in the follow table.
     *
     * Returns true if the sharer was successfully updated in the database.
     */
    override suspend fun updateSharer(sharer: Sharer): Boolean =
        try {
            // True only means that update returned without throwing; the number of rows affected
            // is not checked.
            dao.update(sharer.toEntity())
            true
        } catch (ex: Exception) {
            notifyDatabaseError(ex)
            false
        }

    /**
     * Upserts a list of sharers in the follow table.
     *
     * Returns true if the sharers were successfully added to the database.
     */
    override suspend fun upsertSharers(sharers: List<Sharer>): Boolean =
        try {
            // As with updateSharer, success means no exception was thrown; whether each row was
            // inserted or replaced is not reported.
            dao.upsert(sharers.map { it.toEntity() })
            true
        } catch (ex: Exception) {
            notifyDatabaseError(ex)
            false
        }

    companion object {
        /**
         * The JvmName keeps this member apart from the SharerEntity.toData extension below, since
         * both would otherwise compile to the same JVM signature.
         */
        @JvmName("sharerEntityToData")
        fun toData(sharer: SharerEntity): Sharer = sharer.toData()

        @JvmName("settingsEntityToData")
        fun toData(settings: FollowerSettingsEntity): FollowerSettings = settings.toData()

        @JvmName("settingsToEntity")
        fun toEntity(settings: FollowerSettings): FollowerSettingsEntity = settings.toEntity()

        /**
         * The stored minute count goes into the middle argument of TimeSpan, so an
         * alarmDelayInMinutes of 15 becomes TimeSpan(0, 15, 0).
         */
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

        /**
         * The delays are stored back as whole minutes through totalMinutes.toInt(), and the
         * arguments follow the entity constructor's own order, with min and max values before the
         * delays.
         */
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

        /**
         * urgentLowNotification is optional and stays null when absent, while the other three
         * notifications are always converted.
         */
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

        /**
         * The fields are copied by position, so this argument order must match the Sharer
         * constructor exactly.
         */
        fun SharerEntity.toData() = Sharer(
            this.sharerId,
            this.name,
            this.subscriptionState,
            this.isSharingDisabled,
            this.priorityApp,
            this.permissions,
            this.relationship
        )

        /**
         * This is the positional inverse of SharerEntity.toData, with the same seven fields in the
         * same order.
         */
        fun Sharer.toEntity(): SharerEntity =
            SharerEntity(this.sharerId, this.name, this.subscriptionState, this.isSharingDisabled, this.priorityApp, this.permissions, this.relationship)
    }
}
