/*
 * Represents the transmitter's state as a sealed set of three cases, each carrying one model, so a
 * when over TxState can cover every case without an else branch.
 */
package com.fendaria.cgmfoundation.systemstate.txsessionstate

import com.fendaria.coresdk.cgmkit.utils.FendariaSerializable
import com.fendaria.sdkutils.reflect.SdkAnnotation
import com.google.gson.annotations.SerializedName

/**
 * The transmitter data producing states
 */
@SdkAnnotation
@FendariaSerializable(type = "")
sealed class TxState {

    /**
     * The SerializedName key fixes the JSON name, so renaming a property does not change its
     * serialized key.
     */
    @FendariaSerializable(type = "")
    @SdkAnnotation
    data class Pairing(@SerializedName("txPairingModel")val txPairingModel: TxPairingModel): TxState()

    @FendariaSerializable(type = "")
    @SdkAnnotation
    data class Paired(@SerializedName("txSessionState")val txSessionState: TxSessionState): TxState()

    @FendariaSerializable(type = "")
    @SdkAnnotation
    data class NotPaired(@SerializedName("txNotPairedModel")val txNotPairedModel: TxNotPairedModel): TxState()
}
