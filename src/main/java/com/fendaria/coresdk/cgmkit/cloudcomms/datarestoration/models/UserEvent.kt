/*
 * Holds one restored user event as an immutable record mapped with Gson. Each property is bound to
 * a JSON key spelled the same way through SerializedName, so renaming a Kotlin property leaves the
 * JSON key unchanged.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.datarestoration.models

import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.RecordStatus
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.UserEventSubType
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.UserEventType
import com.google.gson.annotations.SerializedName

/**
 * Being a data class, equals, hashCode and copy compare or copy every constructor property.
 * eventType, eventStatus, eventSubType, unit and transmitterTicks default to null and can be
 * omitted in Kotlin calls. value, transmitterGeneration, metadata, photoDataStr and
 * valueDescription are nullable but have no default, so callers must pass them explicitly.
 */
data class UserEvent(
    @SerializedName("systemTime")
    val systemTime: TimestampWithOffset,

    @SerializedName("displayTime")
    val displayTime: TimestampWithOffset,

    @SerializedName("recordedSystemTime")
    val recordedSystemTime: TimestampWithOffset,

    @SerializedName("recordedDisplayTime")
    val recordedDisplayTime: TimestampWithOffset,

    @SerializedName("recordId")
    val recordId: String,

    @SerializedName("eventType")
    val eventType: UserEventType? = null,

    @SerializedName("eventStatus")
    val eventStatus: RecordStatus? = null,

    @SerializedName("eventSubType")
    val eventSubType: UserEventSubType? = null,

    @SerializedName("value")
    val value: String?,

    @SerializedName("unit")
    val unit: String? = null,

    @SerializedName("serialNumber")
    val serialNumber: String,

    @SerializedName("transmitterId")
    val transmitterId: String,

    @SerializedName("transmitterGeneration")
    val transmitterGeneration: String?,

    @SerializedName("displayDevice")
    val displayDevice: String,

    @SerializedName("transmitterTicks")
    val transmitterTicks: Long? = null,

    @SerializedName("metadata")
    val metadata: String?,

    @SerializedName("photoDataStr")
    val photoDataStr: String?,

    @SerializedName("valueDescription")
    val valueDescription: String?,
)
