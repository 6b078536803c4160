/*
 * Holds one glucose reading as a bulk-data record whose JSON keys come from the Gson
 * SerializedName annotations. The secondary constructors take Date values and turn each into a
 * system-time string and a display-time string before calling the primary constructor. The
 * unsigned transmitter and session times are kept in transient fields and copied into Long
 * properties, which are what get serialized. The IBulkDataRecord members are derived from these
 * fields: the timestamp is parsed back from the recorded system time, the manifest key is built
 * from the transmitter id and time, and the record type is always glucose.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external

import com.fendaria.cgmfoundation.systemstate.txsessionstate.TrendArrow
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.models.DataPostRecordType
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.IBulkDataRecord
import com.fendaria.coresdk.cgmkit.utils.FendariaSerializable
import com.fendaria.coresdk.cgmkit.utils.dateFromSystemTime
import com.fendaria.coresdk.cgmkit.utils.formatDisplayTime
import com.fendaria.coresdk.cgmkit.utils.formatSystemTime
import com.fendaria.sdkutils.reflect.ProtectedClass
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The primary constructor takes times that are already formatted as strings, so the caller must
 * supply matching system and display forms. Fields marked Transient are skipped by Gson, so the
 * two UInt times reach the JSON only through txTime and sessionStartTime.
 */
@FendariaSerializable(type = "")
@ProtectedClass
data class BulkDataGlucose(
        @SerializedName("RecordedSystemTime") var recordedSystemTime: String,
        @SerializedName("RecordedDisplayTime") var recordedDisplayTime: String,
        @SerializedName("TransmitterId") val transmitterId: String,
        @Transient private val transmitterTime: UInt,
        @SerializedName("GlucoseSystemTime") var glucoseSystemTime: String,
        @SerializedName("GlucoseDisplayTime") var glucoseDisplayTime: String,
        @SerializedName("Value") val value: UInt,
        @SerializedName("PredictedValue") val predictedValue: UInt?,
        @SerializedName("Status") val status: GlucoseReadingStatus?,
        @SerializedName("TrendArrow") val trendArrow: TrendArrow,
        @SerializedName("TrendRate") val trendRate: Double?,
        @SerializedName("IsBackfilled") val isBackfilled: Boolean,
        @SerializedName("InternalStatus") val internalStatus: Int?,
        @Transient private val sessionStartTimeUInt: UInt,
        @SerializedName("CapturedBy") val capturedBySource: CaptureSource = CaptureSource.Phone,
        @SerializedName("CapturedBySystemTime") val capturedBySystemTime: String,
        @SerializedName("CapturedByDisplayTime") val capturedByDisplayTime: String,
        @SerializedName("SecondaryAlgorithmState") val secondaryAlgorithmState: UInt?,
        @SerializedName("RecordVersion") internal val recordVersion: String,
) : IBulkDataRecord {

    /**
     * Recomputed on every read from transmitterId and the Long form of the transmitter time. Using
     * the Long keeps a UInt above Int.MAX_VALUE positive, so 3000000000u gives 3000000000 in the
     * key rather than a negative number.
     */
    override val manifestKey: String?
        get() = transmitterId + "" + txTime

    // region Helper Backing Fields
    // Unsigned times are serialized as their Long values
    @SerializedName("TransmitterTime")
    val txTime: Long = transmitterTime.toLong()

    /**
     * Both Long copies are set once when the object is built. Because the UInt sources are private
     * vals, these copies cannot drift from them later.
     */
    @SerializedName("SessionStartTime")
    val sessionStartTime: Long = sessionStartTimeUInt.toLong()
    // endregion

    constructor(timestamp: Date,
                transmitterId: String,
                transmitterTime: UInt,
                glucoseDate: Date,
                value: UInt,
                predictedValue: UInt?,
                status: GlucoseReadingStatus?,
                trendArrow: TrendArrow,
                trendRate: Double?,
                internalStatus: Int?,
                isBackfilled: Boolean,
                sessionStartTime: UInt,
                capturedBySource: CaptureSource,
                capturedByDate: Date
    ) : this(timestamp.formatSystemTime(),
            timestamp.formatDisplayTime(),
            transmitterId,
            transmitterTime,
            glucoseDate.formatSystemTime(),
            glucoseDate.formatDisplayTime(),
            value,
            predictedValue,
            status,
            trendArrow,
            trendRate,
            isBackfilled,
            internalStatus,
            sessionStartTime,
            capturedBySource,
            capturedByDate.formatSystemTime(),
            capturedByDate.formatDisplayTime(),
            null,
            "")

    /**
     * Matches the constructor above except that it passes secondaryAlgorithmState where that one
     * passes null. Its parameters list internalStatus before isBackfilled, and the call swaps them
     * back into the primary constructor's order, so reordering either list means updating this
     * call too.
     */
    constructor(timestamp: Date,
                transmitterId: String,
                transmitterTime: UInt,
                glucoseDate: Date,
                value: UInt,
                predictedValue: UInt?,
                status: GlucoseReadingStatus?,
                trendArrow: TrendArrow,
                trendRate: Double?,
                internalStatus: Int?,
                isBackfilled: Boolean,
                sessionStartTime: UInt,
                capturedBySource: CaptureSource,
                capturedByDate: Date,
                secondaryAlgorithmState: UInt
    ) : this(timestamp.formatSystemTime(),
            timestamp.formatDisplayTime(),
            transmitterId,
            transmitterTime,
            glucoseDate.formatSystemTime(),
            glucoseDate.formatDisplayTime(),
            value,
            predictedValue,
            status,
            trendArrow,
            trendRate,
            isBackfilled,
            internalStatus,
            sessionStartTime,
            capturedBySource,
            capturedByDate.formatSystemTime(),
            capturedByDate.formatDisplayTime(),
            secondaryAlgorithmState,
            "")

    /**
     * Parsed from recordedSystemTime on every read, and recordedDisplayTime is not used. Since
     * recordedSystemTime is a var, reassigning it changes the timestamp that is reported.
     */
    override val timestamp: Date
        get() = recordedSystemTime.dateFromSystemTime()

    /**
     * Fixed for every instance, whatever the field values are.
     */
    override val recordType: DataPostRecordType
        get() = DataPostRecordType.GlucoseRecord
}
