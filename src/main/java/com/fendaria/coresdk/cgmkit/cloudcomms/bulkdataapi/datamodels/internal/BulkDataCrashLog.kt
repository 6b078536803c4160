/*
 * Crash-log record for the bulk data upload API, with Gson key names fixed by the SerializedName
 * annotations. The secondary constructor takes one Date and crash details, derives both time
 * strings from that Date and compresses and encodes the crash file text. The timestamp property
 * parses recordedSystemTime back into a Date.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.internal

import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.models.DataPostRecordType
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.IBulkDataRecord
import com.fendaria.coresdk.cgmkit.utils.Base64URLHelper
import com.fendaria.coresdk.cgmkit.utils.CompressionHelper
import com.fendaria.coresdk.cgmkit.utils.FendariaSerializable
import com.fendaria.coresdk.cgmkit.utils.dateFromSystemTime
import com.fendaria.coresdk.cgmkit.utils.formatDisplayTime
import com.fendaria.coresdk.cgmkit.utils.formatSystemTime
import com.fendaria.sdkutils.reflect.SdkAnnotation
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * unixTimestamp is the only var property; version is never set by the secondary constructor, so it
 * keeps its default.
 */
@FendariaSerializable(type = "")
@SdkAnnotation
internal data class BulkDataCrashLog(
    @SerializedName("RecordedDisplayTime")
    val recordedDisplayTime: String,
    @SerializedName("RecordedSystemTime")
    val recordedSystemTime: String,
    @SerializedName("CrashFile")
    val crashFile: String?,
    @SerializedName("UnixTimestamp")
    var unixTimestamp: Long?,
    @SerializedName("Message")
    val message: String?,
    @SerializedName("StackTrace")
    val stackTrace: String?,
    @SerializedName("AppVersion")
    val appVersion: String?,
    @SerializedName("OtherThread")
    val otherThread: List<String>?,
    @SerializedName("Version")
    val version: String = "",
) : IBulkDataRecord {
    override val recordType: DataPostRecordType
        get() = DataPostRecordType.CrashLogRecord

    /**
     * Parsed again on every read, so recordedSystemTime must stay in the format that
     * formatSystemTime produces.
     */
    override val timestamp: Date
        get() = recordedSystemTime.dateFromSystemTime()

    /**
     * Both time strings come from the same Date, so they always describe one instant; a null
     * crashFile stays null.
     */
    constructor(
        timestamp: Date,
        crashFile: String?,
        unixTimestamp: Long?,
        message: String?,
        stackTrace: String?,
        appVersion: String?,
        otherThread: List<String>?,
    ) : this(
        recordedDisplayTime = timestamp.formatDisplayTime(),
        recordedSystemTime = timestamp.formatSystemTime(),
        // The crash file is gzipped and then Base64 encoded
        crashFile = crashFile?.let {
            // toByteArray uses UTF-8 by default.
            Base64URLHelper.encodeToBase64NoWrap(CompressionHelper.gzip(it.toByteArray()))
        },
        unixTimestamp = unixTimestamp,
        message = message,
        stackTrace = stackTrace,
        appVersion = appVersion,
        otherThread = otherThread,
    )
}
