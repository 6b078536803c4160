/*
 * Models the algorithm state of a transmitter sensor session as a closed hierarchy: either
 * InSession with a Warmup, Nominal or Invalid sub-state, or one of six OutOfSession end states.
 */
package com.fendaria.cgmfoundation.systemstate.txsessionstate

import com.google.gson.annotations.SerializedName

/**
 * The algorithm state of the transmitter's sensor session.
 */
sealed class TxAlgorithmState {

    enum class InSessionEnum {
        Warmup,
        Nominal,
        Invalid
    }

    data class InSession(@SerializedName("inSession") val inSession: InSessionEnum) : TxAlgorithmState()

    sealed class OutOfSession : TxAlgorithmState() {
        object SensorExpired : OutOfSession()

        object SensorFailed : OutOfSession()

        object FailedDueToRestart : OutOfSession()

        object TransmitterExpired : OutOfSession()

        object TransmitterFailed : OutOfSession()

        data class Stopped(@SerializedName("stopReason") val stopReason: ManualStopReason) : OutOfSession()
    }
}

/**
 * True for any InSession value, even Warmup or Invalid; every OutOfSession case gives false.
 */
fun TxAlgorithmState.isInSession(): Boolean {
        return this is TxAlgorithmState.InSession
    }
