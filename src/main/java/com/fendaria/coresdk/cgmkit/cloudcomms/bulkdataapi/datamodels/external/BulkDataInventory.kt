/*
 * Holds one inventory record for bulk data upload: the transmitter, host device, accessories and
 * connections, with Gson names for each field. The time is stored as a display-time string; the
 * secondary constructor formats a Date into it, and the timestamp property parses it back on each
 * read. Equality and hashing cover only device and configuration fields, so two snapshots of the
 * same setup taken at different times compare equal.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external

import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.models.DataPostRecordType
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.IBulkDataRecord
import com.fendaria.coresdk.cgmkit.utils.FendariaSerializable
import com.fendaria.coresdk.cgmkit.utils.dateFromDisplayTime
import com.fendaria.coresdk.cgmkit.utils.formatDisplayTime
import com.fendaria.sdkutils.reflect.SdkAnnotation
import com.google.gson.annotations.SerializedName
import java.util.Date
import java.util.UUID

/**
 * The primary constructor expects recordedTime already formatted. The three transmitter detail
 * fields default to null, while connections has no default here and must be passed, even if only
 * as null.
 */
@FendariaSerializable(type = "")
@SdkAnnotation
data class BulkDataInventory(
    @SerializedName("RecordedTime")
    val recordedTime: String,
    @SerializedName("RecordId")
    val recordId: UUID,
    @SerializedName("TransmitterId")
    val transmitterId: String,
    @SerializedName("TransmitterVersion")
    val transmitterFirmwareVersion: String? = null,
    @SerializedName("TransmitterSW")
    val transmitterSoftwareNumber: String? = null,
    @SerializedName("TransmitterTicks")
    val transmitterTicks: UInt? = null,
    @SerializedName("HostSW")
    val hostSoftwareNumber: String,
    @SerializedName("HostVersion")
    val hostAppVersion: String,
    @SerializedName("HostDeviceModel")
    val hostDeviceModel: String,
    @SerializedName("HostOSVersion")
    val hostOsVersion: String,
    @SerializedName("Accessories")
    val accessories: List<InventoryAccessory>,
    @SerializedName("Connections")
    val connections: List<InventoryConnection>?,
) : IBulkDataRecord {
    /**
     * Declared in the body rather than the constructor, so callers can't set it and copy() keeps
     * it as is; it is still serialized under RecordVersion.
     */
    @SerializedName("RecordVersion")
    val recordVersion: String = ""

    /**
     * Lets callers pass a Date, which is turned into the display-time string before delegating;
     * connections may be left out here and then becomes null.
     */
    constructor(
        timestamp: Date,
        recordId: UUID,
        transmitterId: String,
        transmitterFirmwareVersion: String?,
        transmitterSoftwareNumber: String?,
        transmitterTicks: UInt?,
        hostSoftwareNumber: String,
        hostAppVersion: String,
        hostDeviceModel: String,
        hostOsVersion: String,
        accessories: List<InventoryAccessory>,
        connections: List<InventoryConnection>? = null,
    ) : this(
        timestamp.formatDisplayTime(),
        recordId,
        transmitterId,
        transmitterFirmwareVersion,
        transmitterSoftwareNumber,
        transmitterTicks,
        hostSoftwareNumber,
        hostAppVersion,
        hostDeviceModel,
        hostOsVersion,
        accessories,
        connections
    )

    /**
     * A fixed value, so every instance reports the inventory record type.
     */
    override val recordType: DataPostRecordType
        get() = DataPostRecordType.InventoryRecord

    /**
     * Recomputed from recordedTime on each access rather than stored, so it always follows the
     * string that is serialized.
     */
    override val timestamp: Date
        get() = recordedTime.dateFromDisplayTime()

    // Equality ignores the recording time, record id, transmitter software number and ticks.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The is check also rejects null.
        if (other !is BulkDataInventory) return false
        // The lists compare element by element and in order; a null connections list is not equal
        // to an empty one.
        return transmitterId == other.transmitterId &&
            transmitterFirmwareVersion == other.transmitterFirmwareVersion &&
            hostSoftwareNumber == other.hostSoftwareNumber &&
            hostAppVersion == other.hostAppVersion &&
            hostDeviceModel == other.hostDeviceModel &&
            hostOsVersion == other.hostOsVersion &&
            accessories == other.accessories &&
            connections == other.connections
    }

    // Uses the same fields as equals.
    override fun hashCode(): Int {
        // Combines the fields with the usual multiplier 31; Int overflow simply wraps.
        var result = transmitterId.hashCode()
        // A null field adds 0, so two records with null here still hash alike, just as equals
        // treats them as equal.
        result = 31 * result + (transmitterFirmwareVersion?.hashCode() ?: 0)
        result = 31 * result + hostSoftwareNumber.hashCode()
        result = 31 * result + hostAppVersion.hashCode()
        result = 31 * result + hostDeviceModel.hashCode()
        result = 31 * result + hostOsVersion.hashCode()
        result = 31 * result + accessories.hashCode()
        result = 31 * result + (connections?.hashCode() ?: 0)
        return result
    }
}
