package com.fendaria.cgmfoundation.systemstate.txsessionstate

import com.fendaria.coresdk.cgmkit.utils.FendariaSerializable
import com.fendaria.sdkutils.reflect.SdkAnnotation
import com.google.gson.annotations.SerializedName

@FendariaSerializable(type = "")
@SdkAnnotation
sealed class TxSessionState {
    @FendariaSerializable(type = "")
    @SdkAnnotation
    data class InSession(@SerializedName("inSessionState") val inSessionState: TxInSessionState,) : TxSessionState()

    @FendariaSerializable(type = "")
    @SdkAnnotation
    data class SignalLoss(@SerializedName("model") val model: TxSignalLossModel) : TxSessionState()

    @FendariaSerializable(type = "")
    @SdkAnnotation
    data class OutOfSession(@SerializedName("model") val model: TxOutOfSessionModel) : TxSessionState()

}
