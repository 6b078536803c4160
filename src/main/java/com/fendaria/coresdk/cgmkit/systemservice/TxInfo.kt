/*
 * Holds transmitter details as plain strings for Gson serialization. The secondary constructor
 * turns calculated times into display text and the software number into a string, so serialized
 * output carries only strings.
 */
package com.fendaria.coresdk.cgmkit.systemservice

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.utils.formatDisplayTime
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The software number property is written under the JSON key transmitterFWSW, not under its Kotlin
 * name.
 */
data class TxInfo(
    @SerializedName("serialNumber") val serialNumber: String,
    @SerializedName("pairingCode") val pairingCode: String,
    @SerializedName("pairingTime") val pairingTime: String,
    @SerializedName("expirationTime") val expirationTime: String,
    @SerializedName("transmitterFWSW") val transmitterSoftwareNumber: String
) {
    /**
     * Each epochTime is wrapped in a Date before formatDisplayTime; a software number of 42
     * becomes "42".
     */
    constructor(
        serialNumber: String,
        pairingCode: String,
        pairingTime: CalculatedTime,
        expirationTime: CalculatedTime,
        transmitterSoftwareNumber: Int
    ) : this(
        serialNumber, pairingCode,
        Date(pairingTime.epochTime).formatDisplayTime(),
        Date(expirationTime.epochTime).formatDisplayTime(),
        "" + transmitterSoftwareNumber
    )
}
