/*
 * Describes one user feedback entry as a record for bulk data upload, with Gson SerializedName
 * annotations mapping each property to its JSON field name. The recorded time is stored as a
 * display-formatted string. The secondary constructor builds that string from a Date, and
 * timestamp parses it back. Through IBulkDataRecord the record reports a fixed record type and a
 * manifest key built from its id and time.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external

import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.models.DataPostRecordType
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.IBulkDataRecord
import com.fendaria.coresdk.cgmkit.utils.FendariaSerializable
import com.fendaria.coresdk.cgmkit.utils.dateFromDisplayTime
import com.fendaria.coresdk.cgmkit.utils.formatDisplayTime
import com.fendaria.sdkutils.reflect.CryptoUtils
import com.fendaria.sdkutils.reflect.KeyRegisters
import com.fendaria.sdkutils.reflect.SdkAnnotation
import com.fendaria.sdkutils.reflect.StateRegisters
import com.fendaria.sdkutils.reflect.StringCipher
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Because version is declared in the class body rather than the primary constructor, the generated
 * equals, hashCode, copy and toString leave it out, while Gson still serializes it as
 * RecordVersion.
 */
@FendariaSerializable(type = "")
@SdkAnnotation
public data class BulkDataFeedback(
    @SerializedName("RecordedTime")
    public val recordedTime: String,
    @SerializedName("RecordId")
    public val recordId: String,
    @SerializedName("FeedbackType")
    public val feedbackType: String,
    @SerializedName("Topic")
    public val topic: String,
    @SerializedName("Feedback")
    public val feedback: String,
    @SerializedName("RecordStatus")
    public val recordStatus: RecordStatus,
    @SerializedName("Note")
    public val note: String? = null,
    @SerializedName("LinkedId")
    public val linkedId: String? = null,
    @SerializedName("Metadata")
    public val metaData: String? = null
) : IBulkDataRecord {

    // Value is decoded at runtime
    @SerializedName("RecordVersion")
    public val version: String =
        CryptoUtils.decodeString(
            "",
            (StateRegisters.computeSeed() xor 0x7F2B).toShort()
        )

    /**
     * Converts the Date with formatDisplayTime and passes every other argument through unchanged,
     * so a record built this way has the same recordedTime string as one built from the
     * pre-formatted primary constructor.
     */
    public constructor(
        recordedDate: Date,
        recordId: String,
        feedbackType: String,
        topic: String,
        feedback: String,
        recordStatus: RecordStatus,
        note: String? = null,
        linkedId: String? = null,
        metaData: String? = null
    ) : this(
        recordedTime = recordedDate.formatDisplayTime(),
        recordId = recordId,
        feedbackType = feedbackType,
        topic = topic,
        feedback = feedback,
        recordStatus = recordStatus,
        note = note,
        linkedId = linkedId,
        metaData = metaData
    )

    /**
     * Fixed for every instance, whatever feedbackType holds.
     */
    override val recordType: DataPostRecordType
        get() = DataPostRecordType.FeedbackRecord
    /**
     * Parsed again on every read rather than stored, so it relies on recordedTime keeping the
     * format that formatDisplayTime produces.
     */
    override val timestamp: Date
        get() = recordedTime.dateFromDisplayTime()

    // Record id and recorded time joined by a separator decoded at runtime
    override val manifestKey: String?
        get() = recordId + StringCipher.decode(
            "",
            (KeyRegisters.computeSeed() xor 0x39AC).toShort(),
            (KeyRegisters.computeSeed() xor 0x4C43).toShort()
        ) + recordedTime
}
