/*
 * Holds one transmitter pairing attempt as an immutable value implementing TxPairingModel, so
 * shared session-state code can read it through that interface. Each property carries a Gson
 * serialized name that fixes its JSON key even if the Kotlin property is renamed; txId and errors
 * may be null.
 */
package com.fendaria.coresdk.g7txkit.txservice.models

import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxError
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxPairingModel
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.utils.FendariaSerializable
import com.fendaria.sdkutils.reflect.SdkAnnotation
import com.google.gson.annotations.SerializedName

@FendariaSerializable(type = "")
@SdkAnnotation
data class G7TxPairingModel(
    @SerializedName("pairingCode")
    override val pairingCode: String,
    @SerializedName("txId")
    override val txId: String?,
    @SerializedName("pairingStartTime")
    override val pairingStartTime: CalculatedTime,
    @SerializedName("foundTransmitterCount")
    override val foundTransmitterCount: Int,
    @SerializedName("errors")
    override val errors: List<TxError>?
) : TxPairingModel
