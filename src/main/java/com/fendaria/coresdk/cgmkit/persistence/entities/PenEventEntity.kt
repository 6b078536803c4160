/*
 * Defines the Room table that stores pen events, with one row per event holding device,
 * medication, timing and free-text metadata columns. Enum-typed columns such as event type,
 * medication type and manufacturer are written and read through RoomTypeConverter, which the
 * entity names for itself.
 */
package com.fendaria.coresdk.cgmkit.persistence.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.fendaria.coresdk.cgmkit.pendataservice.enums.MedicationType
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenEventType
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.persistence.RoomTypeConverter

/**
 * The primary key is record_id alone, so rows may share device_id, dose_id or times, but each
 * needs its own record ID. Each of the three times is a Long paired with a Boolean certainty
 * column. Only communicationTime may be null, yet its certainty flag is still required. Nullable
 * columns default to null, so callers may leave them out.
 */
@Entity(tableName = "pen_event")
@TypeConverters(RoomTypeConverter::class)
data class PenEventEntity(
    @ColumnInfo(name = "device_id")
    val deviceID: String,
    @ColumnInfo(name = "event_name")
    val eventName: String,
    @ColumnInfo(name = "event_description")
    val eventDescription: String,
    @ColumnInfo(name = "event_type")
    val eventType: PenEventType,
    @ColumnInfo(name = "medication")
    val medication: String? = null,
    @ColumnInfo(name = "medication_long")
    val medicationLong: String? = null,
    @ColumnInfo(name = "medication_type")
    val medicationType: MedicationType? = null,
    @ColumnInfo(name = "device_manufacturer")
    val deviceManufacturer: PenManufacturer,
    @ColumnInfo(name = "device_model")
    val deviceModel: String,
    @ColumnInfo(name = "device_firmware_version")
    val deviceFirmwareVersion: String? = null,
    @ColumnInfo(name = "device_hardware_version")
    val deviceHardwareVersion: String? = null,
    @ColumnInfo(name = "device_software_version")
    val deviceSoftwareVersion: String? = null,
    @ColumnInfo(name = "event_time")
    val eventTime: Long,
    @ColumnInfo(name = "event_time_certainty")
    val eventTimeCertainty: Boolean,
    @ColumnInfo(name = "communication_time")
    val communicationTime: Long? = null,
    @ColumnInfo(name = "communication_time_certainty")
    val communicationTimeCertainty: Boolean,
    @ColumnInfo(name = "recorded_time")
    val recordedTime: Long,
    @ColumnInfo(name = "recorded_time_certainty")
    val recordedTimeCertainty: Boolean,
    @ColumnInfo(name = "meta_data")
    val metaData: String? = null,
    @ColumnInfo(name = "dose_id")
    val doseID: String? = null,
    @ColumnInfo(name = "manufacturer_info")
    val manufacturerInfo: String? = null,
    @ColumnInfo(name = "record_id")
    @PrimaryKey
    val recordID: String
)
