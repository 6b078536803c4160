package com.fendaria.coresdk.cgmkit.pendataservice.models

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.RecordStatus
import com.fendaria.coresdk.cgmkit.cloudservices.shareservice.models.IRealtimeRecord
import com.fendaria.coresdk.cgmkit.pendataservice.enums.DoseCalculation
import com.fendaria.coresdk.cgmkit.pendataservice.enums.DoseTimeConfidence
import com.fendaria.coresdk.cgmkit.pendataservice.enums.DoseUnit
import com.fendaria.coresdk.cgmkit.pendataservice.enums.InjectionSite
import com.fendaria.coresdk.cgmkit.pendataservice.enums.MedicationType
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.pendataservice.enums.TemperatureUnit
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventDatabaseModel
import com.fendaria.coresdk.cgmkit.utils.CalculatedTimeUtils
import com.google.gson.annotations.SerializedName

data class PenDose(
    /**
     * Log id of the dose.
     */
    @SerializedName("doseId") val doseId: String,

    /**
     * Battery status of the device.
     */
    @SerializedName("batteryStatus") val batteryStatus: String? = null,

    /**
     * Communication time of the dose.
     */
    @SerializedName("communicationTime") val communicationTime: CalculatedTime,

    /**
     * Firmware version of the device.
     */
    @SerializedName("deviceFirmwareVersion") val deviceFirmwareVersion: String? = null,

    /**
     * Hardware version of the device.
     */
    @SerializedName("deviceHardwareVersion") val deviceHardwareVersion: String? = null,

    /**
     * Unique device identifier.
     */
    @SerializedName("deviceId") val deviceId: String,

    /**
     * Manufacturer of the device.
     */
    @SerializedName("deviceManufacturer") val deviceManufacturer: PenManufacturer,

    /**
     * Model of the device.
     */
    @SerializedName("deviceModel") val deviceModel: String,

    /**
     * Software version of the device.
     */
    @SerializedName("deviceSoftwareVersion") val deviceSoftwareVersion: String? = null,

    /**
     * Amount of the log.
     */
    @SerializedName("doseAmount") var doseAmount: Double? = null,

    /**
     * Calculation type of the dose.
     */
    @SerializedName("doseCalculation") val doseCalculation: DoseCalculation,

    /**
     * Dose time in user timezone
     */
    @SerializedName("doseTime") val doseTime: CalculatedTime,

    /**
     * Confidence of the dose time.
     */
    @SerializedName("doseTimeConfidence") val doseTimeConfidence: DoseTimeConfidence,

    /**
     * Unit of the dose.
     */
    @SerializedName("doseUnit") var doseUnit: DoseUnit,

    /**
     * Type of the injection
     */
    @SerializedName("injectionSite") val injectionSite: InjectionSite?,

    /**
     * Flag if the device was just primed
     */
    @SerializedName("isPrime") var isPrime: Boolean,

    /**
     * True if this dose was user entered.
     */
    @SerializedName("isUserEntered") val isUserEntered: Boolean,

    /**
     * Short name of the administered medication.
     */
    @SerializedName("medication") var medication: String? = null,

    /**
     * Start date of the newly active medication container.
     */
    @SerializedName("medicationContainerStartDate") val medicationContainerStartDate: CalculatedTime? = null,

    /**
     * Long name of the administered medication.
     */
    @SerializedName("medicationLong") var medicationLong: String? = null,

    /**
     * Remaining medication on the pen reported by the manufacturer. It may not be available for all pens.
     */
    @SerializedName("medicationRemaining") val medicationRemaining: Double? = null,

    /**
     * Medication type of the drug.
     */
    @SerializedName("medicationType") var medicationType: MedicationType,

    /**
     * Free text field.
     */
    @SerializedName("metaData") var metaData: String? = null,

    /**
     * Status of the record.
     */
    @SerializedName("recordStatus") internal val recordStatus: RecordStatus,

    /**
     * Time of recording in user timezone
     */
    @SerializedName("recordedTime") internal val recordTime: CalculatedTime,

    /**
     * Id of the record.
     */
    @SerializedName("recordId") val recordId: String,

    /**
     * Record last update time.
     */
    @SerializedName("recordLastUpdateTime") internal val recordLastUpdateTime: CalculatedTime,

    /**
     * Temperature reported by the manufacturer. It may not be available for all pens.
     */
    @SerializedName("temperature") val temperature: Double? = null,

    /**
     * Unit of the temperature.
     */
    @SerializedName("temperatureUnit") val temperatureUnit: TemperatureUnit?,

    /**
     * Action type of the drug.
     */
    @SerializedName("actionType") var actionType: InsulinActionType,

    /**
     * Setting to true if user modified the dose values.
     */
    @SerializedName("isUserModifiedDose") val isUserModifiedDose: Boolean,

    /**
     * Disambiguation data for devices from different providers that have the same device and model name.
     */
    @SerializedName("manufacturerInfo") val manufacturerInfo: String?,

    /**
     * Dose sequence number reported by the manufacturer.
     */
    @SerializedName("doseSequenceNumber") val doseSequenceNr: Int

) : IRealtimeRecord, DisplayableEventDatabaseModel {

    /**
     * Revision of the record.
     */
    internal var revision: Int = 0

    // New records start with status New and the current time as last update time
    constructor(
        doseId: String,
        batteryStatus: String? = null,
        communicationTime: CalculatedTime,
        deviceFirmwareVersion: String? = null,
        deviceHardwareVersion: String? = null,
        deviceId: String,
        deviceManufacturer: PenManufacturer,
        deviceModel: String,
        deviceSoftwareVersion: String? = null,
        doseAmount: Double? = null,
        doseCalculation: DoseCalculation,
        doseTime: CalculatedTime,
        doseTimeConfidence: DoseTimeConfidence,
        doseUnit: DoseUnit,
        injectionSite: InjectionSite?,
        isPrime: Boolean,
        isUserEntered: Boolean,
        medication: String? = null,
        medicationContainerStartDate: CalculatedTime? = null,
        medicationLong: String? = null,
        medicationRemaining: Double? = null,
        medicationType: MedicationType,
        metaData: String? = null,
        recordId: String,
        temperature: Double? = null,
        temperatureUnit: TemperatureUnit?,
        actionType: InsulinActionType,
        isUserModifiedDose: Boolean,
        manufacturerInfo: String?,
        doseSequenceNr: Int,
        recordTime: CalculatedTime = CalculatedTimeUtils.now()
    ) : this(
        doseId,
        batteryStatus,
        communicationTime,
        deviceFirmwareVersion,
        deviceHardwareVersion,
        deviceId,
        deviceManufacturer,
        deviceModel,
        deviceSoftwareVersion,
        doseAmount,
        doseCalculation,
        doseTime,
        doseTimeConfidence,
        doseUnit,
        injectionSite,
        isPrime,
        isUserEntered,
        medication,
        medicationContainerStartDate,
        medicationLong,
        medicationRemaining,
        medicationType,
        metaData,
        RecordStatus.New,
        recordTime,
        recordId,
        CalculatedTimeUtils.now(),
        temperature,
        temperatureUnit,
        actionType,
        isUserModifiedDose,
        manufacturerInfo,
        doseSequenceNr
    )

    override fun resolveIdentifier(): String {
        return doseId
    }

    // Manufacturers are compared by name; communication, dose, container start and last update times are not compared
    override fun equals(other: Any?): Boolean {
        if (other !is PenDose) return false
        return doseId == other.doseId &&
            batteryStatus == other.batteryStatus &&
            deviceFirmwareVersion == other.deviceFirmwareVersion &&
            deviceHardwareVersion == other.deviceHardwareVersion &&
            deviceId == other.deviceId &&
            deviceManufacturer.name == other.deviceManufacturer.name &&
            deviceModel == other.deviceModel &&
            deviceSoftwareVersion == other.deviceSoftwareVersion &&
            doseAmount == other.doseAmount &&
            doseCalculation == other.doseCalculation &&
            doseTimeConfidence == other.doseTimeConfidence &&
            doseUnit == other.doseUnit &&
            injectionSite == other.injectionSite &&
            isPrime == other.isPrime &&
            isUserEntered == other.isUserEntered &&
            medication == other.medication &&
            medicationLong == other.medicationLong &&
            medicationRemaining == other.medicationRemaining &&
            medicationType == other.medicationType &&
            metaData == other.metaData &&
            recordStatus == other.recordStatus &&
            temperature == other.temperature &&
            temperatureUnit == other.temperatureUnit &&
            actionType == other.actionType &&
            isUserModifiedDose == other.isUserModifiedDose &&
            manufacturerInfo == other.manufacturerInfo &&
            doseSequenceNr == other.doseSequenceNr &&
            recordId == other.recordId &&
            recordTime == other.recordTime
    }

    override fun hashCode(): Int {
        var result = actionType.hashCode()
        result = 31 * result + (batteryStatus?.hashCode() ?: 0)
        result = 31 * result + deviceId.hashCode()
        result = 31 * result + deviceManufacturer.hashCode()
        result = 31 * result + deviceModel.hashCode()
        result = 31 * result + (deviceSoftwareVersion?.hashCode() ?: 0)
        result = 31 * result + doseCalculation.hashCode()
        result = 31 * result + doseId.hashCode()
        result = 31 * result + (doseAmount?.hashCode() ?: 0)
        result = 31 * result + doseSequenceNr
        result = 31 * result + doseTimeConfidence.hashCode()
        result = 31 * result + doseUnit.hashCode()
        result = 31 * result + (deviceFirmwareVersion?.hashCode() ?: 0)
        result = 31 * result + (deviceHardwareVersion?.hashCode() ?: 0)
        result = 31 * result + (injectionSite?.hashCode() ?: 0)
        result = 31 * result + isPrime.hashCode()
        result = 31 * result + isUserEntered.hashCode()
        result = 31 * result + isUserModifiedDose.hashCode()
        result = 31 * result + (manufacturerInfo?.hashCode() ?: 0)
        result = 31 * result + (medication?.hashCode() ?: 0)
        result = 31 * result + (medicationLong?.hashCode() ?: 0)
        result = 31 * result + (medicationRemaining?.hashCode() ?: 0)
        result = 31 * result + medicationType.hashCode()
        result = 31 * result + (metaData?.hashCode() ?: 0)
        result = 31 * result + recordStatus.hashCode()
        result = 31 * result + (temperature?.hashCode() ?: 0)
        result = 31 * result + (temperatureUnit?.hashCode() ?: 0)
        return result
    }
}
