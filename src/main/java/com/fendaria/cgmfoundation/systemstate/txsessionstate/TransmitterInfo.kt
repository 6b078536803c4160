/*
 * Holds a transmitter's session details for Gson serialization and compares two of them. A
 * top-level helper counts the seconds left in a transmitter's life from its activation time.
 */
package com.fendaria.cgmfoundation.systemstate.txsessionstate

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.google.gson.annotations.SerializedName
import com.fendaria.cgmfoundation.timeprovider.TimeInterval
import java.util.Date

/**
 * activateByTime defaults to null when a Kotlin caller omits it.
 */
data class TransmitterInfo(
    @SerializedName("txId")
    val txId: String,
    @SerializedName("pairingCode")
    val pairingCode: String,
    @SerializedName("activatedOnTime")
    val activatedOnTime: CalculatedTime?,
    @SerializedName("lastCalibration")
    val lastCalibration: LastCalibration?,
    @SerializedName("deviceList")
    val deviceList: DeviceList?,
    @SerializedName("softwareNumber")
    val softwareNumber: Int?,
    @SerializedName("firmwareVersion")
    val firmwareVersion: String?,
    @SerializedName("activateByTime")
    val activateByTime: CalculatedTime? = null
)

/**
 * Device lists are matched only on connectedDisplays, so a null deviceList equals one whose
 * connectedDisplays is null.
 */
fun TransmitterInfo.isEqualTo(rhs: TransmitterInfo): Boolean {
        return this.txId == rhs.txId
                && this.pairingCode == rhs.pairingCode
                && this.activatedOnTime == rhs.activatedOnTime
                && this.lastCalibration == rhs.lastCalibration
                && this.deviceList?.connectedDisplays == rhs.deviceList?.connectedDisplays
                && this.softwareNumber == rhs.softwareNumber
                && this.firmwareVersion == rhs.firmwareVersion
                && this.activateByTime == rhs.activateByTime
    }

    fun transmitterLifeRemaining(activatedOnTime: CalculatedTime?, currentTime: Date): Int {
        // Throws NullPointerException when activatedOnTime is null.
        val diff = currentTime.time - activatedOnTime!!.epochTime
        val dayInSeconds = TimeInterval.oneHundredTenDays / 1000
        val secondsRemaining = diff / 1000
        // Integer division truncates, so 90500 ms elapsed gives dayInSeconds minus 90; the result
        // turns negative once the interval has passed.
        return (dayInSeconds - secondsRemaining).toInt()
    }
