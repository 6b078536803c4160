/*
 * Holds one transmitter's CGM record as a Gson-serialisable value, with each property mapped to a
 * capitalised JSON key through SerializedName. Callers holding a Date and raw bytes use the
 * secondary constructor, which converts both into the string fields that the primary constructor
 * stores.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.internal

import com.fendaria.coresdk.cgmkit.utils.Base64URLHelper
import com.fendaria.coresdk.cgmkit.utils.formatDisplayTime
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Represents the CGM data for one transmitter with the start and end ticks and binary data.
 */
internal data class TxDataSet(
    @SerializedName("Timestamp")
    val timestamp: String,

    @SerializedName("TxId")
    val transmitterId: String,

    @SerializedName("TxStartTicks")
    val txStartTicks: UInt,

    @SerializedName("TxEndTicks")
    val txEndTicks: UInt,

    @SerializedName("Data")
    val data: String,

    @SerializedName("Type")
    val type: String = TransmitterPrivateData
) {
    companion object {
        /**
         * Default for the Type field in both constructors, since the secondary constructor never
         * passes a type.
         */
        const val TransmitterPrivateData = ""
    }

    /**
     * Turns the Date into text with formatDisplayTime and the bytes into a string with
     * Base64URLHelper.encodeToBase64NoWrap, while the transmitter id and tick values pass through
     * unchanged.
     */
    constructor(
        dateTime: Date,
        transmitterId: String,
        txStartTicks: UInt,
        txEndTicks: UInt,
        txData: ByteArray
    )
        : this(
        dateTime.formatDisplayTime(),
        transmitterId,
        txStartTicks,
        txEndTicks,
        Base64URLHelper.encodeToBase64NoWrap(txData)
    )
}
