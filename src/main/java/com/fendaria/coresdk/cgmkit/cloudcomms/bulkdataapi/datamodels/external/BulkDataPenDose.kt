package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external

import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.models.DataPostRecordType
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.IBulkDataRecord
import com.fendaria.coresdk.cgmkit.pendataservice.enums.DoseCalculation
import com.fendaria.coresdk.cgmkit.pendataservice.enums.DoseTimeConfidence
import com.fendaria.coresdk.cgmkit.pendataservice.enums.DoseUnit
import com.fendaria.coresdk.cgmkit.pendataservice.enums.InjectionSite
import com.fendaria.coresdk.cgmkit.pendataservice.enums.MedicationType
import com.fendaria.coresdk.cgmkit.pendataservice.enums.TemperatureUnit
import com.fendaria.coresdk.cgmkit.pendataservice.models.ManufacturerInfo
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType
import com.fendaria.coresdk.cgmkit.utils.FendariaSerializable
import com.fendaria.coresdk.cgmkit.utils.dateFromDisplayTime
import com.fendaria.coresdk.cgmkit.utils.formatDisplayTime
import com.fendaria.sdkutils.reflect.SdkAnnotation
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * A pen dose (from a connected insulin pen) as uploaded in bulk data, with the status of its record.
 */
@FendariaSerializable(type = "")
@SdkAnnotation
data class BulkDataPenDose(
    @SerializedName("ActionType") val actionType: InsulinActionType,
    @SerializedName("BatteryStatus") val batteryStatus: String?,
    @SerializedName("CommunicationTime") val communicationTime: String,
    @SerializedName("DeviceFirmwareVersion") val deviceFirmwareVersion: String?,
    @SerializedName("DeviceHardwareVersion") val deviceHardwareVersion: String?,
    @SerializedName("DeviceId") val deviceID: String,
    @SerializedName("DeviceManufacturer") val deviceManufacturer: String,
    @SerializedName("DeviceModel") val deviceModel: String,
    @SerializedName("DeviceSoftwareVersion") val deviceSoftwareVersion: String?,
    @SerializedName("DoseAmount") val doseAmount: Double?,
    @SerializedName("DoseCalculation") val doseCalculation: DoseCalculation,
    @SerializedName("DoseId") val doseID: String,
    @SerializedName("DoseTime") val doseTime: String,
    @SerializedName("DoseTimeConfidence") val doseTimeConfidence: DoseTimeConfidence,
    @SerializedName("DoseUnit") val doseUnit: DoseUnit,
    @SerializedName("InjectionSite") val injectionSite: InjectionSite?,
    @SerializedName("IsPrime") val isPrime: Boolean,
    @SerializedName("IsUserEntered") val isUserEntered: Boolean,
    @SerializedName("Medication") val medication: String?,
    @SerializedName("MedicationContainerStartDate") val medicationContainerStartDate: String?,
    @SerializedName("MedicationLong") val medicationLong: String?,
    @SerializedName("MedicationRemaining") val medicationRemaining: Double?,
    @SerializedName("MedicationType") val medicationType: MedicationType,
    @SerializedName("MetaData") val metadata: String?,
    @SerializedName("RecordTimestamp") val recordTimestamp: String,
    @SerializedName("RecordId") val recordID: String,
    @SerializedName("RecordLastUpdateTimestamp") val recordLastUpdateTimestamp: String,
    @SerializedName("RecordStatus") val recordStatus: RecordStatus,
    @SerializedName("Temperature") val temperature: Double?,
    @SerializedName("TemperatureUnit") val temperatureUnit: TemperatureUnit?,
    @SerializedName("IsUserModifiedDose") val isUserModifiedDose: Boolean,
    @SerializedName("ManufacturerInfo") val manufacturerInfo: ManufacturerInfo?,
    @SerializedName("DoseSequenceNumber") val doseSequenceNr: Int
) : IBulkDataRecord {

    constructor(
        actionType: InsulinActionType,
        batteryStatus: String?,
        communicationTime: Date,
        deviceFirmwareVersion: String?,
        deviceHardwareVersion: String?,
        deviceID: String,
        deviceManufacturer: String,
        deviceModel: String,
        deviceSoftwareVersion: String?,
        doseAmount: Double?,
        doseCalculation: DoseCalculation,
        doseID: String,
        doseTime: Date,
        doseTimeConfidence: DoseTimeConfidence,
        doseUnit: DoseUnit,
        injectionSite: InjectionSite?,
        isPrime: Boolean,
        isUserEntered: Boolean,
        medication: String?,
        medicationContainerStartDate: Date?,
        medicationLong: String?,
        medicationRemaining: Double?,
        medicationType: MedicationType,
        metadata: String?,
        recordTimestamp: Date,
        recordID: String,
        recordLastUpdateTimestamp: Date,
        recordStatus: RecordStatus,
        temperature: Double?,
        temperatureUnit: TemperatureUnit?,
        isUserModifiedDose: Boolean,
        manufacturerInfo: ManufacturerInfo?,
        doseSequenceNr: Int
    ) : this(
        actionType,
        batteryStatus,
        communicationTime.formatDisplayTime(),
        deviceFirmwareVersion,
        deviceHardwareVersion,
        deviceID,
        deviceManufacturer,
        deviceModel,
        deviceSoftwareVersion,
        doseAmount,
        doseCalculation,
        doseID,
        doseTime.formatDisplayTime(),
        doseTimeConfidence,
        doseUnit,
        injectionSite,
        isPrime,
        isUserEntered,
        medication,
        medicationContainerStartDate?.formatDisplayTime(),
        medicationLong,
        medicationRemaining,
        medicationType,
        metadata,
        recordTimestamp.formatDisplayTime(),
        recordID,
        recordLastUpdateTimestamp.formatDisplayTime(),
        recordStatus,
        temperature,
        temperatureUnit,
        isUserModifiedDose,
        manufacturerInfo,
        doseSequenceNr
    )

    override val recordType: DataPostRecordType get() = DataPostRecordType.BULK_PEN_DOSES

    // A dose is recorded when its record was last updated
    override val timestamp: Date get() = recordLastUpdateTimestamp.dateFromDisplayTime()
}
