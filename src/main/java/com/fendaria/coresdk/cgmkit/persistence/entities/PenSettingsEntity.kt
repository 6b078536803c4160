/*
 * Defines the Room row kept in the pen_settings table, holding identity, version, battery,
 * priming, medication and sync details for one insulin pen. The device ID is the primary key, so
 * the table holds at most one row per pen. The manufacturer enum and the insulin action type
 * cannot be stored by SQLite directly, so RoomTypeConverter turns them into column values on write
 * and back on read.
 */
package com.fendaria.coresdk.cgmkit.persistence.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.persistence.RoomTypeConverter
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType

/**
 * Room maps each non-null property to a NOT NULL column: deviceID, deviceManufacturer,
 * deviceModel, appSyncTime and both certainty flags. A row can therefore have a null
 * recordLastUpdatedTime while its certainty flag is still required.
 */
@Entity(tableName = "pen_settings")
@TypeConverters(RoomTypeConverter::class)
data class PenSettingsEntity(
    @PrimaryKey
    @ColumnInfo(name = "device_id")
    val deviceID: String,
    @ColumnInfo(name = "pen_name")
    val penName: String?,
    @ColumnInfo(name = "battery_status")
    val batteryStatus: String?,
    @ColumnInfo(name = "device_firmware_version")
    val deviceFirmwareVersion: String?,
    @ColumnInfo(name = "device_hardware_version")
    val deviceHardwareVersion: String?,
    @ColumnInfo(name = "device_software_version")
    val deviceSoftwareVersion: String?,
    @ColumnInfo(name = "device_manufacturer")
    val deviceManufacturer: PenManufacturer,
    @ColumnInfo(name = "device_model")
    val deviceModel: String,
    @ColumnInfo(name = "manufacturer_info")
    val manufacturerInfo: String?,
    @ColumnInfo(name = "prime_detection")
    val primeDetection: Boolean?,
    @ColumnInfo(name = "prime_maximum_units")
    val primeMaximumUnits: Double?,
    @ColumnInfo(name = "prime_maximum_time_gap")
    val primeMaximumTimeGapInMinutes: Int?,
    @ColumnInfo(name = "prime_algorithm_version")
    val primeAlgorithmVersion: String?,
    @ColumnInfo(name = "app_sync_time")
    val appSyncTime: Long,
    @ColumnInfo(name = "app_sync_time_certainty")
    val appSyncTimeCertainty: Boolean,
    @ColumnInfo(name = "record_last_updated_time")
    val recordLastUpdatedTime: Long?,
    @ColumnInfo(name = "record_last_updated_time_certainty")
    val recordLastUpdatedTimeCertainty: Boolean,
    @ColumnInfo(name = "medication")
    val medication: String?,
    @ColumnInfo(name = "pen_color")
    val penColor: String?,
    @ColumnInfo(name = "action_type")
    val actionType: InsulinActionType?,
)
