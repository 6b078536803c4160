package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external

import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.models.DataPostRecordType
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.IBulkDataRecord
import com.fendaria.coresdk.cgmkit.utils.FendariaSerializable
import com.fendaria.coresdk.cgmkit.utils.dateFromSystemTime
import com.fendaria.coresdk.cgmkit.utils.formatDisplayTime
import com.fendaria.coresdk.cgmkit.utils.formatSystemTime
import com.fendaria.sdkutils.reflect.ClassMarker
import com.google.gson.annotations.SerializedName
import java.util.Date
import java.util.UUID

/**
 * This has been deprecated since v5.0 and will be removed in future releases.
 * Consider using IEventsDataService for UserEvents.
 *
 * Represents the data model for user event records which are to be uploaded.
 *
 * @property recordedSystemTime The system time of when the event was recorded, and not when the event occurred.
 * @property recordedDisplayTime The display time of when the event was recorded, and not when the event occurred.
 * @property recordType Gets [DataPostRecordType.UserEventRecord].
 * @property eventSystemTime The system time of when the event occurred.
 * @property eventDisplayTime The display time of when the event occurred.
 * @property eventId The unique identifier for the event.
 * @property name The type of event. See UserEventType for details.
 * @property subType The subtype of the event. See UserEventSubType for details.
 * @property value The value of the event.
 * @property units The units associated with the value of the event. See UserEventUnitOfMeasure for details.
 * @property recordStatus The status of the event recording. See RecordStatus for details.
 * @property photoData Photo data attached to the event.
 * @property metadata Optional metadata specific to the event.
 * @property valueDescription A String Description of the Value property if needed.
 * @property recordVersion The version of the data model.
 */
@FendariaSerializable(type = "")
@ClassMarker
@Deprecated(
        message = """
    This has been deprecated since v5.0 and will be removed in future releases. 
    Consider using IEventsDataService for UserEvents.
    """,
)
data class BulkDataUserEvent(
    // Timestamp
    @SerializedName(
        "RecordedSystemTime",
    )
    var recordedSystemTime: String,
    @SerializedName(
        "RecordedDisplayTime",
    )
    var recordedDisplayTime: String,
    @SerializedName(
        "EventSystemTime",
    )
    val eventSystemTime: String,
    @SerializedName(
        "EventDisplayTime",
    )
    val eventDisplayTime: String,
    // Specific User Event Info
    @SerializedName(
        "EventId",
    )
    val eventId: UUID,
    @SerializedName(
        "Name",
    )
    val name: UserEventType,
    @SerializedName(
        "SubType",
    )
    val subType: UserEventSubType?,
    @SerializedName(
        "Value",
    )
    val value: String?,
    @SerializedName(
        "Units",
    )
    val units: UserEventUnitOfMeasure?,
    @SerializedName(
        "RecordStatus",
    )
    val recordStatus: RecordStatus,
    @SerializedName(
        "PhotoData",
    )
    val photoData: String?,
    @SerializedName(
        "Metadata",
    )
    val metadata: String?,
    @SerializedName(
        "ValueDescription",
    )
    val valueDescription: String? = null,
    @SerializedName(
        "RecordVersion",
    )
    val recordVersion: String = "",
) : IBulkDataRecord {
    @Deprecated(
        message = """
       This has been deprecated since v5.0 and will be removed in future releases. 
       Consider using IEventsDataService for UserEvents.
    """,
    )
    constructor(
        timestamp: Date,
        eventTime: Date,
        eventId: UUID,
        name: UserEventType,
        subType: UserEventSubType?,
        value: String?,
        units: UserEventUnitOfMeasure?,
        recordStatus: RecordStatus,
        photoData: String?,
        metadata: String?,
        valueDescription: String?,
    ) : this(
        timestamp.formatSystemTime(),
        timestamp.formatDisplayTime(),
        eventTime.formatSystemTime(),
        eventTime.formatDisplayTime(),
        eventId,
        name,
        subType,
        value,
        units,
        recordStatus,
        photoData,
        metadata,
        valueDescription,
    )

    override val recordType: DataPostRecordType
        get() = DataPostRecordType.UserEventRecord

// Common Data Access
    override val timestamp: Date
        get() = recordedSystemTime.dateFromSystemTime()
}
