/*
 * Gives TxNotPairedModel a mutable implementation whose fields carry the same Gson names as the
 * interface getters. It can be built from separate values, of which only timestamp is required, or
 * by copying each value of another model.
 */
package com.fendaria.cgmfoundation.systemstate.txsessionstate

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.utils.FendariaSerializable
import com.fendaria.sdkutils.reflect.SdkAnnotation
import com.google.gson.annotations.SerializedName

@FendariaSerializable(type = " E\u001c>D!3<F::\$G=?G\$BJOES")
@SdkAnnotation
class TxNotPairedModelHelper : TxNotPairedModel {

    @SerializedName("errors")
    override var errors: List<TxError>? = null

    @SerializedName("timestamp")
    override var timestamp: CalculatedTime

    @SerializedName("previousFoundTransmitterCount")
    override var previousFoundTransmitterCount: Int? = null

    @SerializedName("previousPairingCode")
    override var previousPairingCode: String? = null

    @SerializedName("previousTxId")
    override var previousTxId: String? = null


    /**
     * Every parameter except timestamp defaults to null, so callers can name only what they have:
     * TxNotPairedModelHelper(timestamp = t) leaves the other four fields null.
     */
    constructor(
        previousTxId: String? = null,
        previousPairingCode: String? = null,
        timestamp: CalculatedTime,
        previousFoundTransmitterCount: Int? = null,
        errors: List<TxError>? = null
    ) {
        this.previousTxId = previousTxId
        this.previousPairingCode = previousPairingCode
        this.timestamp = timestamp
        this.previousFoundTransmitterCount = previousFoundTransmitterCount
        this.errors = errors
    }

    // Copies every value of the given model.
    constructor(model: TxNotPairedModel) {
        this.previousTxId = model.previousTxId
        this.previousPairingCode = model.previousPairingCode
        this.timestamp = model.timestamp
        this.previousFoundTransmitterCount = model.previousFoundTransmitterCount
        // The list reference is assigned, not duplicated, so this object and the source model
        // refer to the same list.
        this.errors = model.errors
    }
}
