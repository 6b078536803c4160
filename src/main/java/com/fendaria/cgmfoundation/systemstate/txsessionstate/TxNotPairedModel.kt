/*
 * Describes, as read-only properties with Gson names, what is known while no transmitter is
 * paired: the earlier transmitter ID, pairing code and found-transmitter count, any errors, and a
 * time. The extension below tests whether one error is listed.
 */
package com.fendaria.cgmfoundation.systemstate.txsessionstate

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.google.gson.annotations.SerializedName

/**
 * The state of the transmitter while none is paired.
 */
interface TxNotPairedModel {
    @get:SerializedName("previousTxId")
    val previousTxId: String?

    @get:SerializedName("previousPairingCode")
    val previousPairingCode: String?

    @get:SerializedName("previousFoundTransmitterCount")
    val previousFoundTransmitterCount: Int?

    @get:SerializedName("errors")
    val errors: List<TxError>?

    @get:SerializedName("timestamp")
    val timestamp: CalculatedTime
}

/**
 * A null error list counts as not containing the error, so the result is false rather than null.
 */
fun TxNotPairedModel.hasError(error: TxError): Boolean {
    return errors?.contains(error) ?: false
}
