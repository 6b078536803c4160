/*
 * Holds one insulin pen's device and priming settings, with each property mapped to a JSON key
 * through Gson's SerializedName. Code that builds it directly normally goes through a secondary
 * constructor, which stamps recordLastUpdatedTime with CalculatedTimeUtils.now() at creation. The
 * primary constructor takes that time explicitly or leaves it null. The two secondary constructors
 * differ only in whether primeMaximumUnits arrives as a Double or an Int, and both forward to the
 * primary one. Equality looks only at identity, version and priming fields, so a refreshed
 * timestamp never makes two otherwise matching records unequal.
 */
package com.fendaria.coresdk.cgmkit.pendataservice.models

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType
import com.fendaria.coresdk.cgmkit.utils.CalculatedTimeUtils
import com.google.gson.annotations.SerializedName

/**
 * Insulin pen device settings.
 */
data class PenSettings(
    @SerializedName("deviceId")
    val deviceID: String,
    @SerializedName("insulinPenName")
    val penName: String? = null,
    @SerializedName("batteryStatus")
    val batteryStatus: String? = null,
    @SerializedName("deviceFirmwareVersion")
    val deviceFirmwareVersion: String? = null,
    @SerializedName("deviceHardwareVersion")
    val deviceHardwareVersion: String? = null,
    @SerializedName("deviceSoftwareVersion")
    val deviceSoftwareVersion: String? = null,
    @SerializedName("deviceManufacturer")
    val deviceManufacturer: PenManufacturer,
    @SerializedName("deviceModel")
    val deviceModel: String,
    @SerializedName("manufacturerInfo")
    val manufacturerInfo : String? = null,
    @SerializedName("primeDetection")
    val primeDetection: Boolean?,
    @SerializedName("primeMaximumUnits")
    val primeMaximumUnits: Double?,
    @SerializedName("primeMaximumTimeGap")
    val primeMaximumTimeGapInMinutes: Int?,
    @SerializedName("primeAlgorithmVersion")
    val primeAlgorithmVersion: String?,
    @SerializedName("appSyncTime")
    val appSyncTime: CalculatedTime,
    @SerializedName("recordLastUpdateTime")
    internal val recordLastUpdatedTime: CalculatedTime? = null,
    @SerializedName("medication")
    val medication: String? = null,
    @SerializedName("penColor")
    val penColor: String? = null,
    @SerializedName("actionType")
    val actionType: InsulinActionType? = null
) {

    /**
     * Takes the same parameters as the primary constructor except recordLastUpdatedTime, which is
     * set to the current time at the moment of construction. Two objects built this way a minute
     * apart therefore hold different update times, yet they still compare equal when their device
     * and priming fields match.
     */
    constructor(
        deviceID: String,
        penName: String? = null,
        batteryStatus: String? = null,
        deviceFirmwareVersion: String? = null,
        deviceHardwareVersion: String? = null,
        deviceSoftwareVersion: String? = null,
        deviceManufacturer: PenManufacturer,
        deviceModel: String,
        manufacturerInfo : String? = null,
        primeDetection: Boolean?,
        primeMaximumUnits: Double?,
        primeMaximumTimeGapInMinutes: Int?,
        primeAlgorithmVersion: String?,
        appSyncTime: CalculatedTime,
        medication: String? = null,
        penColor: String? = null,
        actionType: InsulinActionType? = null
    ) : this(
        deviceID, penName, batteryStatus,
        deviceFirmwareVersion, deviceHardwareVersion, deviceSoftwareVersion, deviceManufacturer, deviceModel,
        manufacturerInfo, primeDetection, primeMaximumUnits, primeMaximumTimeGapInMinutes, primeAlgorithmVersion,
        appSyncTime, CalculatedTimeUtils.now(), medication, penColor, actionType)

    /*
    Takes whole prime maximum units and stores them as Double.
     */
    constructor(deviceID: String,
                penName: String? = null,
                batteryStatus: String? = null,
                deviceFirmwareVersion: String? = null,
                deviceHardwareVersion: String? = null,
                deviceSoftwareVersion: String? = null,
                deviceManufacturer: PenManufacturer,
                deviceModel: String,
                manufacturerInfo : String? = null,
                primeDetection: Boolean?,
                primeMaximumUnits: Int?,
                primeMaximumTimeGapInMinutes: Int?,
                primeAlgorithmVersion: String?,
                appSyncTime: CalculatedTime,
                medication: String? = null,
                penColor: String? = null,
                actionType: InsulinActionType? = null
    ) : this(deviceID, penName, batteryStatus,
        deviceFirmwareVersion, deviceHardwareVersion, deviceSoftwareVersion,
        deviceManufacturer, deviceModel, manufacturerInfo, primeDetection,
        primeMaximumUnits?.toDouble(), primeMaximumTimeGapInMinutes,
        primeAlgorithmVersion, appSyncTime, CalculatedTimeUtils.now(), medication, penColor, actionType
    )

    // Compares device and priming settings only; sync times, medication, color and action type are ignored.
    override fun equals(other: Any?): Boolean {
        // A null argument, or any other type, returns false here. Because a data class cannot be
        // subclassed, a value that passes this check is always exactly a PenSettings.
        if (other !is PenSettings) return false
        // manufacturerInfo is also left out of this chain, along with the fields the comment above
        // names. primeMaximumUnits compares as a Double?, so a record built through the Int
        // constructor with 2 holds 2.0 and equals one built with 2.0. Two nulls in the same field
        // also match.
        return deviceID == other.deviceID &&
            penName == other.penName &&
            batteryStatus == other.batteryStatus &&
            deviceFirmwareVersion == other.deviceFirmwareVersion &&
            deviceHardwareVersion == other.deviceHardwareVersion &&
            deviceSoftwareVersion == other.deviceSoftwareVersion &&
            deviceManufacturer == other.deviceManufacturer &&
            deviceModel == other.deviceModel &&
            primeDetection == other.primeDetection &&
            primeMaximumUnits == other.primeMaximumUnits &&
            primeMaximumTimeGapInMinutes == other.primeMaximumTimeGapInMinutes &&
            primeAlgorithmVersion == other.primeAlgorithmVersion
    }
}
