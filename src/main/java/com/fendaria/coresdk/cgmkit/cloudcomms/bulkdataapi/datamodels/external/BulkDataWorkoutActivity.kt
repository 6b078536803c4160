/*
 * Models one workout event as a bulk-data record whose fields map to fixed JSON names through
 * Gson's SerializedName. Callers can pass CalculatedTime values, a DistanceUnit and a RecordStatus
 * to the secondary constructor, which turns them into display-time strings and plain strings
 * before calling the primary constructor. Properties from IBulkDataRecord are worked out from the
 * stored fields: the timestamp is parsed back from the recordedTime string, and the manifest key
 * is built from eventId and recordedTime. The record type is always WorkoutEventRecord.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.models.DataPostRecordType
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.IBulkDataRecord
import com.fendaria.coresdk.cgmkit.health.enums.DistanceUnit
import com.fendaria.coresdk.cgmkit.health.enums.SourcePlatform
import com.fendaria.coresdk.cgmkit.persistence.model.ActivityIntensity
import com.fendaria.coresdk.cgmkit.utils.FendariaSerializable
import com.fendaria.coresdk.cgmkit.utils.SerializeNull
import com.fendaria.coresdk.cgmkit.utils.dateFromDisplayTime
import com.fendaria.coresdk.cgmkit.utils.formatDisplayTime
import com.fendaria.sdkutils.reflect.SdkAnnotation
import com.fendaria.sdkutils.reflect.PayloadLoader
import com.fendaria.sdkutils.reflect.StateRegisters
import com.fendaria.sdkutils.reflect.SeedRegisters
import com.fendaria.sdkutils.reflect.StringDecoder
import com.google.gson.annotations.SerializedName
import kotlin.UInt
import java.util.Date

/**
 * The primary constructor takes values already in wire form, so startTime, endTime and
 * recordedTime must already be display-time strings for the timestamp property to parse them
 * later. Most nullable fields carry SerializeNull, but photoData and notes are nullable without
 * it. Being a data class, equals and hashCode use only the primary-constructor fields, so
 * recordVersion and the computed getters never affect equality or copy.
 */
@FendariaSerializable(type = "")
@SdkAnnotation
data class BulkDataWorkoutActivity(

    @SerializedName("EventId")
    val eventId: String,

    @SerializedName("SourcePlatform")
    val sourcePlatform: SourcePlatform,

    @SerializedName("WorkoutType")
    val workoutType: String,

    @SerializedName("StartTime")
    val startTime: String,

    @SerializedName("EndTime")
    val endTime: String,

    @SerializeNull
    @SerializedName("Intensity")
    val intensity: ActivityIntensity?,

    @SerializedName("IsManuallyEntered")
    val isManuallyEntered: Boolean,

    @SerializeNull
    @SerializedName("WeatherTemperature")
    val weatherTemperature: Float?,

    @SerializeNull
    @SerializedName("WeatherHumidity")
    val weatherHumidity: Float?,

    @SerializeNull
    @SerializedName("IsIndoorWorkout")
    val isIndoorWorkout: Boolean?,

    @SerializeNull
    @SerializedName("Distance")
    val distance: Float?,

    @SerializeNull
    @SerializedName("DistanceUnits")
    val distanceUnit: String?,

    @SerializeNull
    @SerializedName("Metadata")
    val metadata: String?,

    @SerializeNull
    @SerializedName("TotalActiveEnergy")
    val totalActiveEnergy: UInt?,

    @SerializeNull
    @SerializedName("TotalRestingEnergy")
    val totalRestingEnergy: UInt?,

    @SerializeNull
    @SerializedName("AverageHeartRate")
    val averageHeartRate: UInt?,

    @SerializeNull
    @SerializedName("SourceId")
    val sourceId: String?,

    @SerializeNull
    @SerializedName("SourceName")
    val sourceName: String?,

    @SerializeNull
    @SerializedName("SourceVersion")
    val sourceVersion: String?,

    @SerializedName("RecordedTime")
    val recordedTime: String,

    @SerializedName("Duration")
    val duration: Int,

    @SerializedName("RecordStatus")
    val recordStatus: String,

    @SerializedName("PhotoData")
    val photoData: String?,

    @SerializedName("Notes")
    val notes: String?
) : IBulkDataRecord {

    // Formats the calculated times as display strings and the enums as their string forms
    constructor(
        eventId: String,
        sourcePlatform: SourcePlatform,
        workoutType: String,
        startTime: CalculatedTime,
        endTime: CalculatedTime,
        intensity: ActivityIntensity?,
        isManuallyEntered: Boolean,
        weatherTemperature: Float?,
        weatherHumidity: Float?,
        isIndoorWorkout: Boolean?,
        distance: Float?,
        distanceUnit: DistanceUnit?,
        metadata: String?,
        totalActiveEnergy: UInt?,
        totalRestingEnergy: UInt?,
        averageHeartRate: UInt?,
        sourceId: String?,
        sourceName: String?,
        sourceVersion: String?,
        recordedTime: CalculatedTime,
        duration: Int,
        recordStatus: RecordStatus,
        photoData: String?,
        notes: String?
    ) : this(
        eventId,
        sourcePlatform,
        workoutType,
        Date(startTime.epochTime).formatDisplayTime(),
        Date(endTime.epochTime).formatDisplayTime(),
        intensity,
        isManuallyEntered,
        weatherTemperature,
        weatherHumidity,
        isIndoorWorkout,
        distance,
        distanceUnit?.toString(),
        metadata,
        totalActiveEnergy,
        totalRestingEnergy,
        averageHeartRate,
        sourceId,
        sourceName,
        sourceVersion,
        Date(recordedTime.epochTime).formatDisplayTime(),
        duration,
        recordStatus.toString(),
        photoData,
        notes
    )

    // Set once per instance when the object is built, by passing PayloadLoader.decode a key made
    // from StateRegisters.read() XOR 0x5429 and cut to a Short. It is declared in the class body,
    // so copy() recomputes it instead of copying it.
    @SerializedName("RecordVersion")
    val recordVersion: String = PayloadLoader.decode("", (StateRegisters.read() xor 0x5429).toShort())

    // Parses recordedTime again with dateFromDisplayTime on every access, so its result depends on
    // that string staying in the format dateFromDisplayTime reads.
    override val timestamp: Date
        get() = recordedTime.dateFromDisplayTime()

    // Fixed for every instance, whatever the field values are.
    override val recordType: DataPostRecordType
        get() = DataPostRecordType.WorkoutEventRecord

    // Joins eventId, a string from StringDecoder and the recordedTime display string, in that
    // order. SeedRegisters.read() is called twice, once for each key argument, and each result is
    // XORed with its own constant before being cut to a Short. The value is rebuilt on every
    // access rather than stored.
    override val manifestKey: String?
        get() = eventId +
            StringDecoder.decode(
                "",
                (SeedRegisters.read() xor 0x426c).toShort(),
                (SeedRegisters.read() xor 0x6e9).toShort()
            ) +
            recordedTime
}
