package com.fendaria.coresdk.g7txkit.txservice.models

import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxError
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxNotPairedModel
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.utils.FendariaSerializable
import com.fendaria.sdkutils.reflect.SdkAnnotation
import com.google.gson.annotations.SerializedName

/**
 * Represents a G7 TX Not Paired Model.
 *
 * This model contains information about the previous transmitter, pairing code, found transmitter count,
 * errors, and timestamp when the transmitter is not paired.
 */
@FendariaSerializable(type = "")
@SdkAnnotation
data class G7TxNotPairedModel(
    @SerializedName("previousTxId")
    override val previousTxId: String? = null,
    @SerializedName("previousPairingCode")
    override val previousPairingCode: String? = null,
    @SerializedName("previousFoundTransmitterCount")
    override val previousFoundTransmitterCount: Int? = null,
    @SerializedName("errors")
    override val errors: List<TxError>? = null,
    @SerializedName("timestamp")
    override val timestamp: CalculatedTime,
) : TxNotPairedModel
