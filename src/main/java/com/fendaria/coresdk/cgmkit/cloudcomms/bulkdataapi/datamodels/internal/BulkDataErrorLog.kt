package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.internal

import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.models.DataContent
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.models.DataManifest
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.models.DataPostRecordType
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.IBulkDataRecord
import com.fendaria.coresdk.cgmkit.utils.FendariaSerializable
import com.fendaria.coresdk.cgmkit.utils.dateFromSystemTime
import com.fendaria.coresdk.cgmkit.utils.formatDisplayTime
import com.fendaria.coresdk.cgmkit.utils.formatSystemTime
import com.fendaria.sdkutils.reflect.SdkAnnotation
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 *  A class representing BulkDataErrorLog required by BulkData API methods: one developer-log error, recorded
 *  at its time (system and display forms, as the other bulk data logs), with its code and message. No caller
 *  names the Int that follows the message (both pass 0); it is kept as the error's level.
 */
@FendariaSerializable(type = "")
@SdkAnnotation
internal data class BulkDataErrorLog(
    @SerializedName("RecordedDisplayTime") val recordedDisplayTime: String,
    @SerializedName("RecordedSystemTime") val recordedSystemTime: String,
    @SerializedName("ErrorCode") val errorCode: String,
    @SerializedName("ErrorMessage") val errorMessage: String,
    @SerializedName("ErrorLevel") val errorLevel: Int,
) : IBulkDataRecord {

    constructor(timestamp: Date, errorCode: String, errorMessage: String, errorLevel: Int) : this(
        timestamp.formatDisplayTime(),
        timestamp.formatSystemTime(),
        errorCode,
        errorMessage,
        errorLevel
    )

    override val recordType: DataPostRecordType get() = DataPostRecordType.ErrorLogRecord
    override val timestamp: Date get() = recordedSystemTime.dateFromSystemTime()

    /**
     * The companion carries no per-instance state, so callers use these helpers without creating a
     * BulkDataErrorLog.
     */
    companion object {
        /** Record type used for every BulkDataErrorLog upload. */
        val bulkDataType: DataPostRecordType = DataPostRecordType.ERROR_LOG

        /** Wraps an array of BulkDataErrorLog objects in a DataContent object used to carry data.
         * Abstracts away the setting of `dataPostRecordType`
         * @param data list of BulkDataErrorLog objects to be wrapped
         * @return a DataContent object that contains the provided data in its `data` field
         */
        @JvmStatic
        fun generateDataContent(data: Iterable<BulkDataErrorLog>): DataContent {
            // toList() reads the iterable once into a new list, so a one-shot sequence is consumed
            // here and later edits to a mutable source don't reach the content. Empty input gives
            // empty content.
            return DataContent(data.toList(), bulkDataType)
        }

        /** Wraps an array of BulkDataErrorLog objects in a DataManifest object used to carry data.
         * Abstracts away the setting of `dataPostRecordType`
         * @param data list of BulkDataErrorLog objects to be wrapped
         * @return a DataManifest object that contains the provided data in its `data` field
         */
        @JvmStatic
        fun generateDataManifest(data: Iterable<BulkDataErrorLog>): DataManifest {
            // Same single read as generateDataContent, tagged with the same ERROR_LOG type.
            return DataManifest(data.toList(), bulkDataType)
        }
    }
}
