/*
 * Mutable implementation of TxPairingModel whose constructor properties carry the serialized
 * names. pairingStartTime and foundTransmitterCount have no defaults, so callers must always
 * supply them.
 */
package com.fendaria.cgmfoundation.systemstate.txsessionstate

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.utils.FendariaSerializable
import com.fendaria.sdkutils.reflect.SdkAnnotation
import com.google.gson.annotations.SerializedName

@FendariaSerializable(type = "")
@SdkAnnotation
internal class TxPairingModelHelper (
    @SerializedName("txId")
    override var txId: String? = null,
    @SerializedName("pairingCode")
    override var pairingCode: String? = null,
    @SerializedName("pairingStartTime")
    override var pairingStartTime: CalculatedTime,
    @SerializedName("foundTransmitterCount")
    override var foundTransmitterCount: Int,
    @SerializedName("errors")
    override var errors: List<TxError>? = null
) : TxPairingModel {

    /**
     * Copies every property from another model into a new editable instance, for example to change
     * one field. The errors list reference is shared, not copied.
     */
    internal constructor(model: TxPairingModel) : this(
        txId = model.txId,
        pairingCode = model.pairingCode,
        pairingStartTime = model.pairingStartTime,
        foundTransmitterCount = model.foundTransmitterCount,
        errors = model.errors
    )
}
