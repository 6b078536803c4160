package com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.models

import com.google.gson.annotations.SerializedName

data class SensorPairingInformationServerModel(
    /**
     * Gets the pairing code.
     *
     * ## Properties
     * - **Value:** The pairing code.
     */
    @SerializedName(alternate = arrayOf("pairingCode_g", "lw"), value = "pairingCode")
    val pairingCode: String,
    /**
     * Gets the serial number (of the paired sensor).
     *
     * ## Properties
     * - **Value:** The serial number (of the paired sensor).
     */
    @SerializedName(alternate = arrayOf("serialNumber_a", "Ow"), value = "serialNumber")
    val serialNumber: String?,
    /**
     * Gets the expected sensor expiration time.
     *
     * ## Properties
     * - **Value:** The expected expiration time of the paired sensor.
     */
    @SerializedName(alternate = arrayOf("expectedEndOfSessionTime_w", "Iw"), value = "expectedEndOfSessionTime")
    val expectedEndOfSessionTime: Double,
    /**
     * Gets the expected sensor expiration time (in msecs).
     *
     * ## Properties
     * - **Value:** The expected expiration time of the paired sensor (in msecs).
     */
    @SerializedName(alternate = arrayOf("expectedEndOfSessionTimeMsecs_j", "gw"), value = "expectedEndOfSessionTimeMsecs")
    val expectedEndOfSessionTimeMsecs: UInt = expectedEndOfSessionTime.times(100).toUInt()
) {


    /**
     * The SensorPairingInformation hashcode()
     *
     * ## Properties
     * - **Return Value:** The hash code computed from the unique values in an object.
     */
    override fun hashCode(): Int {
        return pairingCode.hashCode()
            .times(31)
            .plus(serialNumber?.hashCode() ?: 0)
            .times(31)
            .plus(expectedEndOfSessionTime.hashCode())
            .times(31)
            .plus(expectedEndOfSessionTimeMsecs.hashCode())
    }
}
