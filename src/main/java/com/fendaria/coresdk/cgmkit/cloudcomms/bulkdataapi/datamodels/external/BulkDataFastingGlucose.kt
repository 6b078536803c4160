/*
 * Models one fasting glucose event for bulk data upload, with Gson field names set by
 * SerializedName. As an IBulkDataRecord it supplies a timestamp parsed from recordedTime, a
 * manifest key built from eventId and recordedTime, and a fixed record type. RecordVersion is set
 * once, when the object is built.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external

import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.models.DataPostRecordType
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.IBulkDataRecord
import com.fendaria.coresdk.cgmkit.utils.FendariaSerializable
import com.fendaria.coresdk.cgmkit.utils.dateFromDisplayTime
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.SaltSource
import com.fendaria.sdkutils.reflect.SdkAnnotation
import com.fendaria.sdkutils.reflect.SeedSource
import com.fendaria.sdkutils.reflect.StringDecoder
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Only manualGlucoseValue has a default, so photoData and metadata must still be passed, even as
 * null.
 */
@SdkAnnotation
@FendariaSerializable(type = "")
data class BulkDataFastingGlucose(
    @SerializedName("EventId")
    var eventId: String,

    @SerializedName("RecordStatus")
    val recordStatus: String,

    @SerializedName("RecordedTime")
    val recordedTime: String,

    @SerializedName("EventTime")
    val eventTime: String,

    @SerializedName("Notes")
    val notes: String?,

    @SerializedName("ManualGlucoseValue")
    val manualGlucoseValue: Int? = null,

    @SerializedName("PhotoData")
    val photoData: String?,

    @SerializedName("Metadata")
    val metadata: String?
) : IBulkDataRecord {

    // Encoded literal, decoded at runtime.
    @SerializedName("RecordVersion")
    val recordVersion: String = SeedSource.value().let { seed ->
        KeyTable.decode("", ((seed.inv() or 0x6e04.inv()) and (seed or 0x6e04)).toShort())
    }

    /**
     * Parsed again from the recordedTime text on every read, with nothing cached.
     */
    override val timestamp: Date
        get() = recordedTime.dateFromDisplayTime()

    // The separator is an encoded literal, decoded at runtime.
    override val manifestKey: String?
        get() {
            // The key is the bitwise complement of seed XOR 0x1c05, cut down to a Short.
            val seed = SaltSource.value()
            // eventId is a var, so reassigning it changes the manifest key from then on.
            return eventId +
                StringDecoder.decode("", ((seed.inv() or 0x1c05) and (seed or 0x1c05.inv())).toShort()) +
                recordedTime
        }

    /**
     * Fixed for every instance of this class.
     */
    override val recordType: DataPostRecordType
        get() = DataPostRecordType.FastingGlucoseEventRecord
}
