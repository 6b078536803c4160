/*
 * Holds one medication event record as a data class that Gson maps by the PascalCase names in each
 * SerializedName, and exposes it through IBulkDataRecord. The manifest key and the timestamp both
 * come from recordedTime, with eventId also in the key, so medicationEventTime plays no part in
 * either. The nullable fields accept null.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external

import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.models.DataPostRecordType
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.IBulkDataRecord
import com.fendaria.coresdk.cgmkit.utils.FendariaSerializable
import com.fendaria.coresdk.cgmkit.utils.dateFromDisplayTime
import com.fendaria.sdkutils.reflect.SdkAnnotation
import com.google.gson.annotations.SerializedName
import java.util.Date

@FendariaSerializable(type = "")
@SdkAnnotation
data class BulkDataMedicationEvent(
    @SerializedName(value = "EventId")
    val eventId: String,

    @SerializedName(value = "RecordStatus")
    val recordStatus: String,

    @SerializedName(value = "RecordedTime")
    val recordedTime: String,

    @SerializedName(value = "MedicationName")
    val medicationName: String,

    @SerializedName(value = "GenericName")
    val genericName: String?,

    @SerializedName(value = "DeliveryType")
    val deliveryType: String?,

    @SerializedName(value = "Dose")
    val dose: String?,

    @SerializedName(value = "Notes")
    val notes: String?,

    @SerializedName(value = "MedicationEventTime")
    val medicationEventTime: String,

    @SerializedName(value = "Metadata")
    val metadata: String?,

    @SerializedName(value = "IsCustomDose")
    val isCustomDose: Boolean,

    @SerializedName(value = "IsCurated")
    val isCurated: Boolean,

    @SerializedName(value = "PhotoData")
    val photoData: String?
) : IBulkDataRecord {

    /**
     * Fixed for every instance, so the record type never depends on the field values.
     */
    override val recordType: DataPostRecordType
        get() = DataPostRecordType.MedicationEventRecord

    /**
     * Declared in the class body rather than the constructor, so the data class equals, hashCode,
     * copy and toString ignore it.
     */
    @SerializedName(value = "RecordVersion")
    val recordVersion: String = ""

    /**
     * Returns the event id joined to the recorded time.
     */
    override val manifestKey: String?
        get() = eventId + "" + recordedTime

    /**
     * Parses recordedTime again on each read through dateFromDisplayTime, so any parsing cost or
     * failure arises at access rather than at construction.
     */
    override val timestamp: Date
        get() = recordedTime.dateFromDisplayTime()
}
