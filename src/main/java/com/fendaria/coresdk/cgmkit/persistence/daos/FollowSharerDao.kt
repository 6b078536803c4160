/*
 * Stores and reads, through Room, the sharers a follower tracks, each sharer's follower settings
 * and the cloud CGM readings received for them. Sharer rows are written by insert-then-update in
 * upsert. Settings rows are replaced whole on insert. Duplicate readings keep the stored copy.
 * fetchSnapshot joins sharers with their settings, then pairs each one with its newest reading
 * since a start time.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RewriteQueriesToDropUnusedColumns
import androidx.room.Transaction
import androidx.room.Update

import com.fendaria.coresdk.cgmkit.persistence.entities.CloudCgmReadingEntity
import com.fendaria.coresdk.cgmkit.persistence.entities.FollowerSettingsEntity
import com.fendaria.coresdk.cgmkit.persistence.entities.SharerAndFollowerSettingAndReading
import com.fendaria.coresdk.cgmkit.persistence.entities.SharerEntity

@Dao
interface FollowSharerDao {
    /**
     * IGNORE leaves a conflicting stored row untouched and returns -1 instead of a row id, which
     * upsert relies on.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(sharer: SharerEntity): Long

    @Update
    suspend fun update(sharer: SharerEntity)

    @Query("SELECT * FROM sharer_table")
    suspend fun fetchAllSharers(): List<SharerEntity>

    @Query("SELECT * FROM sharer_table WHERE sharer_id = :sharerId")
    suspend fun fetchSharer(sharerId: String): SharerEntity?

    @Query("SELECT * FROM sharer_table WHERE sharer_id IN (:sharerIds)")
    suspend fun fetchSharers(sharerIds: List<String>): List<SharerEntity>

    /**
     * Inserts each sharer, updating the existing row when the insert is ignored.
     */
    @Transaction
    suspend fun upsert(sharers: List<SharerEntity>) {
        // Each sharer costs one insert attempt and, only on conflict, one update by primary key.
        // The list runs in one transaction, so a failure rolls back every sharer written so far.
        sharers.forEach {
            if (insert(it) == -1L) {
                update(it)
            }
        }
    }

    @Query("DELETE FROM sharer_table WHERE sharer_id = :sharerId")
    @Transaction
    suspend fun deleteSharer(sharerId: String)

    @Query("DELETE FROM sharer_table WHERE sharer_id IN (:sharerIds)")
    @Transaction
    suspend fun deleteSharers(sharerIds: List<String>)

    /**
     * BETWEEN includes both ends, so readings stamped exactly at startTime or endTime are
     * returned.
     */
    @Query("SELECT * FROM follow_sensor_reading WHERE sharer_id = :sharerId AND timestamp BETWEEN :startTime AND :endTime ORDER BY timestamp ASC")
    suspend fun fetchSensorReadings(sharerId: String, startTime: Long, endTime: Long): List<CloudCgmReadingEntity>

    @Query("SELECT * FROM follow_sensor_reading WHERE sharer_id = :sharerId AND timestamp BETWEEN :startTime AND :endTime ORDER BY timestamp DESC LIMIT 1")
    suspend fun fetchLatestSensorReading(sharerId: String, startTime: Long, endTime: Long): CloudCgmReadingEntity?

    @Query("SELECT * FROM follow_sensor_reading WHERE sharer_id = :sharerId AND timestamp BETWEEN :startTime AND :endTime ORDER BY sync DESC LIMIT 1")
    suspend fun fetchLatestSyncedSensorReading(sharerId: String, startTime: Long, endTime: Long): CloudCgmReadingEntity?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertSensorReadings(sensorReadings: List<CloudCgmReadingEntity>)

    /**
     * REPLACE deletes the conflicting settings row before writing the new one, so no old field
     * values survive.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSharerSettings(sharerSettings: FollowerSettingsEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSharerSettings(sharerSettings: List<FollowerSettingsEntity>)
    /**
     * The inner join drops sharers that have no settings row, so they are absent from this map and
     * from fetchSnapshot.
     */
    @RewriteQueriesToDropUnusedColumns
    @Transaction
    @Query("SELECT * FROM sharer_table JOIN follower_settings_table ON sharer_table.sharer_id = follower_settings_table.sharer_id WHERE sharer_table.sharer_id IN (:sharerIds) ORDER BY follower_settings_table.sharer_id DESC")
    suspend fun fetchSharerAndSettings(sharerIds: List<String>): Map<SharerEntity, FollowerSettingsEntity>

    @Query("SELECT * FROM follower_settings_table WHERE sharer_id = :sharerId")
    suspend fun fetchSharerSettings(sharerId: String): FollowerSettingsEntity?

    @Query(
        "SELECT * FROM follower_settings_table " +
            "WHERE high_notification_notification_id = :notificationId " +
            "OR low_notification_notification_id = :notificationId " +
            "OR urgent_low_notification_notification_id = :notificationId " +
            "OR no_data_notification_notification_id = :notificationId"
    )
    /**
     * A row matches if any of its four notification id columns holds the id; if several rows
     * match, only one is returned.
     */
    suspend fun fetchSharerSettingsByNotificationId(notificationId: String): FollowerSettingsEntity?

    /**
     * Get the most recent reading, ie. most recent timestamp, for each of the given sharers.
     */
    @Query(
        "SELECT sharer_id, MAX(timestamp) AS timestamp, algo_state,  is_backfilled, record_version," +
            " recorded_time, tx_id, tx_session_start_time, tx_time, trend_arrow, trend_rate, value," +
            " predicted_value, sec_alg_state, tx_sw, source_stream, status, sync, record_id" +
            " FROM follow_sensor_reading" +
            " WHERE sharer_id IN (:sharerIds)" +
            " AND timestamp >= :startTime" +
            " GROUP BY sharer_id"
    )
    /**
     * In SQLite, the bare columns beside MAX(timestamp) come from the row holding that maximum, so
     * each result is one whole stored reading per sharer. Sharers with no reading at or after
     * startTime yield no row.
     */
    suspend fun fetchSensorsLatestReading(sharerIds: List<String>, startTime: Long): List<CloudCgmReadingEntity>

    @Transaction
    suspend fun fetchSnapshot(sharerIds: List<String>, startTime: Long): List<SharerAndFollowerSettingAndReading> {
        val sharerAndSettings = fetchSharerAndSettings(sharerIds)
        // Only ids that survived the settings join are queried. associateBy keys readings by
        // sharer id, keeping the last one if two share an id.
        val latestReadings = fetchSensorsLatestReading(sharerAndSettings.map { it.key.sharerId }, startTime)
            .associateBy { it.sharerId }
        return sharerAndSettings.map {
            // A sharer without a recent reading is kept with a null reading rather than dropped.
            SharerAndFollowerSettingAndReading(it.key, it.value, latestReadings[it.key.sharerId])
        }
    }
}
