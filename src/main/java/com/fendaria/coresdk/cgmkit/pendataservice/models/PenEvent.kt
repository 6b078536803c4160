/*
 * Holds one pen event as an immutable record: what happened, the medication, the pen device with
 * its versions, and three times. Gson maps each field from a capitalized JSON key or from its
 * camel-case alternates, so both spellings read into the same property. Events built in code
 * through the secondary constructor get their recorded time from CalculatedTimeUtils.now(), while
 * events read from JSON keep the stored value. As a DisplayableEventDatabaseModel, it exposes the
 * record ID as its identifier.
 */
package com.fendaria.coresdk.cgmkit.pendataservice.models

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.pendataservice.enums.MedicationType
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenEventType
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventDatabaseModel
import com.fendaria.coresdk.cgmkit.utils.CalculatedTimeUtils
import com.google.gson.annotations.SerializedName

/**
 * On writing, Gson emits the capitalized value name, such as EventType. On reading, it also
 * accepts each alternate, so both eventType and penEventType fill eventType. ManufacturerInfo
 * lists no alternate, so only that exact key is read. Because recordedTime is in the primary
 * constructor, the generated equals, hashCode and copy include it. Two events that match in every
 * other field but have different recorded times are therefore unequal.
 */
data class PenEvent(@SerializedName(value = "EventName", alternate = ["eventName"]) val eventName: String,
                    @SerializedName(value = "EventDescription", alternate = ["eventDescription"]) val eventDescription: String,
                    @SerializedName(value = "EventType", alternate = ["penEventType", "eventType"]) val eventType: PenEventType,
                    @SerializedName(value = "Medication", alternate = ["medication"]) val medication: String?,
                    @SerializedName(value = "MedicationLong", alternate = ["medicationLong"]) val medicationLong: String?,
                    @SerializedName(value = "MedicationType", alternate = ["medicationType"]) val medicationType: MedicationType?,
                    @SerializedName(value = "DeviceId", alternate = ["deviceId"]) val deviceID: String,
                    @SerializedName(value = "DeviceManufacturer", alternate = ["deviceManufacturer"]) val deviceManufacturer: PenManufacturer,
                    @SerializedName(value = "DeviceModel", alternate = ["deviceModel"]) val deviceModel: String,
                    @SerializedName(value = "DeviceFirmwareVersion", alternate = ["deviceFirmwareVersion"]) val deviceFirmwareVersion: String?,
                    @SerializedName(value = "DeviceHardwareVersion", alternate = ["deviceHardwareVersion"]) val deviceHardwareVersion: String?,
                    @SerializedName(value = "DeviceSoftwareVersion", alternate = ["deviceSoftwareVersion"]) val deviceSoftwareVersion: String?,
                    @SerializedName(value = "RecordId", alternate = ["recordId"]) val recordID: String,
				    @SerializedName(value = "EventTime", alternate = ["eventTime"]) val eventTime: CalculatedTime,
                    @SerializedName(value = "CommunicationTime", alternate = ["communicationTime"]) val communicationTime: CalculatedTime?,
                    @SerializedName(value = "RecordedTime", alternate = ["recordedTime"]) internal val recordedTime: CalculatedTime,
                    @SerializedName(value = "MetaData", alternate = ["metaData"]) val metaData: String?,
                    @SerializedName(value = "DoseID", alternate = ["doseId"]) val doseID: String?,
					@SerializedName("ManufacturerInfo") val manufacturerInfo: String?)
    : DisplayableEventDatabaseModel {

    // Records the event with the current time as its recorded time.
    constructor(eventName: String,
                eventDescription: String,
                eventType: PenEventType,
                medication: String?,
                medicationLong: String?,
                medicationType: MedicationType?,
                deviceID: String,
                deviceManufacturer: PenManufacturer,
                deviceModel: String,
                deviceFirmwareVersion: String?,
                deviceHardwareVersion: String?,
                deviceSoftwareVersion: String?,
                recordID: String,
                eventTime: CalculatedTime,
                communicationTime: CalculatedTime?,
                metaData: String?,
                doseID: String?,
                manufacturerInfo: String?)
            : this(eventName, eventDescription, eventType, medication, medicationLong, medicationType, deviceID,
                   deviceManufacturer, deviceModel, deviceFirmwareVersion, deviceHardwareVersion, deviceSoftwareVersion,
                   recordID, eventTime, communicationTime, CalculatedTimeUtils.now(), metaData, doseID, manufacturerInfo)

    // The identifier is the record ID alone, so two events that share a recordID resolve to the
    // same identifier even when their doseID, times or other fields differ.
    override fun resolveIdentifier(): String = recordID
}
