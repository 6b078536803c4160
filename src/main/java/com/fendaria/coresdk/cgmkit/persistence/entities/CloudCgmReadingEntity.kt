/*
 * Turns glucose readings shared through the cloud into rows of the follow_sensor_reading Room
 * table, one row per reading of a sharer. The primary constructor holds the stored columns. The
 * two secondary constructors build a row either from a FollowGlucoseRealtimeRecord or from loose
 * values, converting ISO 8601 strings to epoch millis by trying the parse extensions in a fixed
 * order and taking the first non-null result. Numeric record fields are narrowed with toInt before
 * storage, and recordId starts at 0 so Room assigns it on insert.
 */
package com.fendaria.coresdk.cgmkit.persistence.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.extensions.dateFromIso8601LocalFormat
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.extensions.dateFromIso8601LocalFormatWithoutMilli
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.extensions.dateFromIso8601UtcFormat
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowGlucoseRealtimeRecord

@Entity(
    tableName = "follow_sensor_reading",
    foreignKeys = [
        ForeignKey(
            entity = SharerEntity::class,
            parentColumns = ["sharer_id"],
            childColumns = ["sharer_id"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [
        Index(unique = true, value = ["sharer_id", "tx_id", "timestamp"])
    ]
)
/**
 * An entity representing a cloud CGM reading.
 * Note: Exception is thrown if [FollowGlucoseRealtimeRecord.timestamp] does not match one of
 * [dateFromIso8601LocalFormat], [dateFromIso8601LocalFormatWithoutMilli] or [dateFromIso8601UtcFormat].
 *
 * The [timestamp] is the epoch time parsed from the [FollowGlucoseRealtimeRecord.timestamp].
 */
data class CloudCgmReadingEntity(

    @ColumnInfo(name = "sharer_id")
    var sharerId: String,

    /**
     * The timestamp from the cloud service, in epoch millis
     */
    @ColumnInfo(name = "timestamp")
    var timestamp: Long,

    @ColumnInfo(name = "algo_state")
    var algorithmState: String,

    @ColumnInfo(name = "is_backfilled")
    var isBackfilled: Boolean,

    @ColumnInfo(name = "record_version")
    var recordVersion: String?,

    @ColumnInfo(name = "recorded_time")
    var recordedTime: Long?,

    @ColumnInfo(name = "tx_id")
    var txId: String,

    @ColumnInfo(name = "tx_session_start_time")
    var txSessionStartTime: Long,

    @ColumnInfo(name = "tx_time")
    var txTime: Long,

    @ColumnInfo(name = "trend_arrow")
    var trendArrow: String,

    @ColumnInfo(name = "trend_rate")
    var trendRate: Double?,

    @ColumnInfo(name = "value")
    var value: Int,

    @ColumnInfo(name = "predicted_value")
    var predictedValue: Int?,

    @ColumnInfo(name = "sec_alg_state")
    var secondaryAlgorithmState: Int?,

    @ColumnInfo(name = "tx_sw")
    var txSw: String?,

    @ColumnInfo(name = "source_stream")
    var sourceStream: String?,

    @ColumnInfo(name = "status")
    var status: String?,

    @ColumnInfo(name = "sync")
    var syncTime: Long,

    @ColumnInfo(name = "record_id")
    @PrimaryKey(autoGenerate = true)
    var recordId: Long = 0

) {
    /**
     * Maps a [FollowGlucoseRealtimeRecord]; the sync time falls back to [currentTime] when it can't be parsed.
     */
    constructor(
        accountId: String,
        glucoseRealtimeRecord: FollowGlucoseRealtimeRecord,
        currentTime: CalculatedTime
    ) : this(
        sharerId = accountId,
        timestamp = glucoseRealtimeRecord.timestamp.dateFromIso8601LocalFormat()?.time
            ?.let { it }
            ?: glucoseRealtimeRecord.timestamp.let {
                // Formats are tried as local with millis, then UTC, then local without millis, and
                // the first that parses wins. For example, a string that fails the
                // local-with-millis parse but passes the UTC one is stored as that UTC instant,
                // and the last parser is never called. If none of the three parses, the raw string
                // is thrown inside an IllegalStateException, so no entity is built and the caller
                // must handle the exception.
                it.dateFromIso8601UtcFormat()?.time ?: it.dateFromIso8601LocalFormatWithoutMilli()?.time
                ?: throw IllegalStateException(it)
            },
        algorithmState = glucoseRealtimeRecord.algorithmState,
        isBackfilled = glucoseRealtimeRecord.isBackfilled,
        recordVersion = glucoseRealtimeRecord.version,
        recordedTime = glucoseRealtimeRecord.recordedTime?.let {
            // recordedTime is only tried in the local-with-millis format. A null value or a string
            // in any other format leaves the column null instead of throwing, unlike timestamp.
            it.dateFromIso8601LocalFormat()?.time
        },
        txId = glucoseRealtimeRecord.txId,
        txSessionStartTime = glucoseRealtimeRecord.txSessionStartTime,
        txTime = glucoseRealtimeRecord.txTime,
        trendArrow = glucoseRealtimeRecord.trendArrow,
        trendRate = glucoseRealtimeRecord.trendRate,
        value = glucoseRealtimeRecord.value.toInt(),
        predictedValue = glucoseRealtimeRecord.predictedValue?.toInt(),
        secondaryAlgorithmState = glucoseRealtimeRecord.secondaryAlgorithmState.toInt(),
        txSw = glucoseRealtimeRecord.txSw,
        sourceStream = glucoseRealtimeRecord.sourceStream,
        status = glucoseRealtimeRecord.status,
        syncTime = (glucoseRealtimeRecord.syncTime.dateFromIso8601LocalFormat()?.time ?:
            glucoseRealtimeRecord.syncTime?.let { it.dateFromIso8601UtcFormat()?.time }
                ?: glucoseRealtimeRecord.syncTime?.let {
                    // syncTime follows the same three-format order as timestamp, and a null
                    // syncTime skips each step. So this column never makes the constructor throw;
                    // only the timestamp parse above can.
                    it.dateFromIso8601LocalFormatWithoutMilli()?.time
                }) ?: currentTime.epochTime, // Falls back to the current time when the sync time can't be parsed
    )

    /**
     * Parses the ISO 8601 [timestamp], [recordedTime] and [sync] strings.
     * If [sync] isn't in the local format, the sync time is taken from [timestamp].
     * An [IllegalStateException] is thrown when the timestamp or the sync time can't be parsed.
     */
    constructor(
        sharerId: String,
        timestamp: String,
        algorithmState: String,
        isBackfilled: Boolean,
        version: String,
        recordedTime: String,
        txId: String,
        txSessionStartTime: Long,
        txTime: Long,
        trendArrow: String,
        trendRate: Double,
        value: Int,
        predictedValue: Int,
        secondaryAlgorithmState: Int,
        txSw: String,
        sourceStream: String,
        status: String?,
        sync: String
    ) : this(
        sharerId = sharerId,
        timestamp = timestamp.dateFromIso8601LocalFormat()?.time ?: timestamp.dateFromIso8601UtcFormat()?.time
            ?: timestamp.dateFromIso8601LocalFormatWithoutMilli()?.time ?: throw IllegalStateException(recordedTime),
        algorithmState = algorithmState,
        isBackfilled = isBackfilled,
        recordVersion = version,
        recordedTime = recordedTime.dateFromIso8601LocalFormat()?.time,
        txId = txId,
        txSessionStartTime = txSessionStartTime,
        txTime = txTime,
        trendArrow = trendArrow,
        trendRate = trendRate,
        value = value,
        predictedValue = predictedValue,
        secondaryAlgorithmState = secondaryAlgorithmState,
        txSw = txSw,
        sourceStream = sourceStream,
        status = status,
        syncTime = sync.dateFromIso8601LocalFormat()?.time ?: timestamp.dateFromIso8601UtcFormat()?.time ?:
                timestamp.dateFromIso8601LocalFormatWithoutMilli()?.time ?: throw IllegalStateException(sync)
    )
}
