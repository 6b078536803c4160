package com.fendaria.cgmfoundation.systemstate.txsessionstate

import com.google.gson.annotations.SerializedName

/**
 * The states of a paired transmitter whose sensor session is running.
 */
sealed class TxInSessionState {
    data class Warmup(@SerializedName("model") val model: TxInSessionModel) : TxInSessionState()

    data class Nominal(@SerializedName("model") val model: TxInSessionNominalModel) : TxInSessionState()

    data class Invalid(@SerializedName("model") val model: TxInSessionModel) : TxInSessionState()
}
