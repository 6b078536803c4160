/*
 * Models the transmitter's algorithm state for SDK-internal use, split into in-session and
 * out-of-session cases, and builds that model from a raw G6 algorithm state and an EGV reading.
 * In-session cases convert to the public TxAlgorithmState through asPublic.
 */
package com.fendaria.coresdk.g6txkit.txstatemanager.models

import com.fendaria.cgmfoundation.systemstate.txsessionstate.ManualStopReason
import com.fendaria.cgmfoundation.systemstate.txsessionstate.ShowEgv
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxAlgorithmState
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.transmitter.G6AlgorithmState

sealed class InternalTxAlgorithmState {

    data class InSession(val inSession: InSessionEnum) : InternalTxAlgorithmState()
    data class OutOfSession(val outOfSession: TxAlgorithmState.OutOfSession) : InternalTxAlgorithmState()

    sealed class InSessionEnum {
        data class Nominal(val showEgv: ShowEgv) : InSessionEnum()
        object Warmup : InSessionEnum()
        object Invalid : InSessionEnum()

        /**
         * Only the kind of state carries over, so the ShowEgv payload held by Nominal is dropped
         * from the public value.
         */
        val asPublic: TxAlgorithmState.InSession
            get() = when (this) {
                is Nominal -> TxAlgorithmState.InSession(TxAlgorithmState.InSessionEnum.Nominal)
                is Warmup -> TxAlgorithmState.InSession(TxAlgorithmState.InSessionEnum.Warmup)
                is Invalid -> TxAlgorithmState.InSession(TxAlgorithmState.InSessionEnum.Invalid)
            }
    }

    companion object {
        /**
         * Only InCalibration uses rawEgvValue; for example, a reading of 120 mg/dL becomes Nominal
         * showing that value, and every other branch ignores it.
         */
        internal fun createInternalTxAlgorithmState(algorithmState: G6AlgorithmState, rawEgvValue: Mgdl) = when (algorithmState) {
            G6AlgorithmState.InCalibration -> InSession(InSessionEnum.Nominal(ShowEgv.Value(rawEgvValue)))
            G6AlgorithmState.SensorWarmUp -> InSession(InSessionEnum.Warmup)
            // A stop reported by the transmitter carries no manual reason, so
            // ManualStopReason.None is used.
            G6AlgorithmState.SessionStopped -> OutOfSession(TxAlgorithmState.OutOfSession.Stopped(ManualStopReason.None))
            G6AlgorithmState.TemporarySensorIssue -> InSession(InSessionEnum.Invalid)
            // Any G6 state not matched by a branch here falls through to the else branch and
            // becomes SensorFailed.
            G6AlgorithmState.SensorFailedDueToRestart -> OutOfSession(TxAlgorithmState.OutOfSession.FailedDueToRestart)
            else -> OutOfSession(TxAlgorithmState.OutOfSession.SensorFailed)
        }
    }
}
