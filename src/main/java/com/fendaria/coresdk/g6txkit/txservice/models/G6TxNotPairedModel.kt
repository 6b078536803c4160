package com.fendaria.coresdk.g6txkit.txservice.models

import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxError
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxNotPairedModel
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.utils.FendariaSerializable
import com.fendaria.sdkutils.reflect.SdkAnnotation
import com.google.gson.annotations.SerializedName

/**
 * @property previousTxId ID of the transmitter that the user was previously attempting to pair to
 * @property previousPairingCode pairing code that the user was previously attempting to pair with
 * @property previousFoundTransmitterCount number of transmitters found in the previous pairing attempt
 */
@FendariaSerializable(type = "")
@SdkAnnotation
class G6TxNotPairedModel(
    @SerializedName("previousTxId")
    override val previousTxId: String? = null,
    @SerializedName("previousPairingCode")
    override val previousPairingCode: String? = null,
    @SerializedName("previousFoundTransmitterCount")
    override val previousFoundTransmitterCount: Int? = null,
    @SerializedName("errors")
    override val errors: List<TxError>? = null,
    @SerializedName("timestamp")
    override val timestamp: CalculatedTime
) : TxNotPairedModel
