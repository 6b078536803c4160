/*
 * Maps a G6 algorithm state onto the shared transmitter algorithm state, sorting it into
 * in-session and out-of-session outcomes.
 */
package com.fendaria.coresdk.g6txkit.txstatemanager.extensions

import com.fendaria.cgmfoundation.systemstate.txsessionstate.ManualStopReason
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxAlgorithmState
import com.fendaria.coresdk.transmitter.G6AlgorithmState

internal fun G6AlgorithmState.toTxAlgorithmState(): TxAlgorithmState = when (this) {
    // InCalibration counts as a nominal in-session state. Any G6 state not named here falls to the
    // else branch and is reported as SensorFailed.
    G6AlgorithmState.InCalibration -> TxAlgorithmState.InSession(TxAlgorithmState.InSessionEnum.Nominal)
    G6AlgorithmState.SessionStopped -> TxAlgorithmState.OutOfSession.Stopped(ManualStopReason.None)
    G6AlgorithmState.SensorWarmUp -> TxAlgorithmState.InSession(TxAlgorithmState.InSessionEnum.Warmup)
    G6AlgorithmState.TemporarySensorIssue -> TxAlgorithmState.InSession(TxAlgorithmState.InSessionEnum.Invalid)
    G6AlgorithmState.SensorFailedDueToRestart -> TxAlgorithmState.OutOfSession.FailedDueToRestart
    else -> TxAlgorithmState.OutOfSession.SensorFailed
}
