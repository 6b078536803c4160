/*
 * Converts a G7 algorithm state into the numeric primary and secondary status codes and into the
 * foundation-layer TxAlgorithmState. primaryStatusValue looks up each subtype's
 * G7PrimaryAlgorithmState entry and reads its value. secondaryStatusValue reads the secondary code
 * of the subtypes that carry one. toTxAlgorithmState collapses every state into either an
 * InSession phase (Nominal, Invalid or Warmup) or an OutOfSession outcome. The three functions are
 * independent, hold no state and need no call order.
 */
package com.fendaria.coresdk.g7txkit.txstatemanager.extensions

import com.fendaria.cgmfoundation.systemstate.txsessionstate.ManualStopReason
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxAlgorithmState
import com.fendaria.coresdk.transmitterG7.G7AlgorithmState

/**
 * The when has no else branch and is used as a value, so a new G7AlgorithmState subtype will not
 * compile until it is given a primary code here.
 */
fun G7AlgorithmState.primaryStatusValue(): Int =
    when (this) {
        is G7AlgorithmState.None -> G7AlgorithmState.G7PrimaryAlgorithmState.None
        is G7AlgorithmState.Deployed -> G7AlgorithmState.G7PrimaryAlgorithmState.Deployed
        is G7AlgorithmState.WarmUp -> G7AlgorithmState.G7PrimaryAlgorithmState.Warmup
        is G7AlgorithmState.InSession -> G7AlgorithmState.G7PrimaryAlgorithmState.InSession
        is G7AlgorithmState.InSessionInvalid -> G7AlgorithmState.G7PrimaryAlgorithmState.InSessionInvalid
        is G7AlgorithmState.SessionExpired -> G7AlgorithmState.G7PrimaryAlgorithmState.SessionExpired
        is G7AlgorithmState.SessionFailed -> G7AlgorithmState.G7PrimaryAlgorithmState.SessionFailed
        is G7AlgorithmState.ManuallyStopped -> G7AlgorithmState.G7PrimaryAlgorithmState.ManuallyStopped
        is G7AlgorithmState.TransmitterFailed -> G7AlgorithmState.G7PrimaryAlgorithmState.TransmitterFailed
        is G7AlgorithmState.SivFailed -> G7AlgorithmState.G7PrimaryAlgorithmState.SivFailed
        is G7AlgorithmState.SessionFailedOutOfRange -> G7AlgorithmState.G7PrimaryAlgorithmState.SessionFailedOutOfRange
    }.value

/**
 * Callers must pass a WarmUp only when its secondary is set, because !! throws otherwise. None,
 * Deployed, TransmitterFailed, SivFailed and SessionFailedOutOfRange carry no secondary code and
 * yield 0.
 */
fun G7AlgorithmState.secondaryStatusValue(): Int =
    when (this) {
        is G7AlgorithmState.WarmUp -> secondary!!.value
        is G7AlgorithmState.InSession -> secondary.value
        is G7AlgorithmState.InSessionInvalid -> secondary.value
        is G7AlgorithmState.SessionExpired -> secondary.value
        is G7AlgorithmState.SessionFailed -> secondary.value
        is G7AlgorithmState.ManuallyStopped -> secondary.value
        else -> 0
    }

/**
 * Deployed and WarmUp both map to InSession Warmup. None is grouped with TransmitterFailed and
 * maps to OutOfSession.TransmitterFailed.
 */
fun G7AlgorithmState.toTxAlgorithmState(): TxAlgorithmState {
    return when (this) {
        is G7AlgorithmState.InSession ->
            when (secondary) {
                // An InSession whose secondary is Error is reported as Invalid, the same as
                // InSessionInvalid. Any other secondary counts as Nominal.
                G7AlgorithmState.InSessionSecondary.Error -> TxAlgorithmState.InSession(TxAlgorithmState.InSessionEnum.Invalid)
                else -> TxAlgorithmState.InSession(TxAlgorithmState.InSessionEnum.Nominal)
            }
        is G7AlgorithmState.InSessionInvalid -> TxAlgorithmState.InSession(TxAlgorithmState.InSessionEnum.Invalid)
        is G7AlgorithmState.SessionExpired -> TxAlgorithmState.OutOfSession.SensorExpired
        is G7AlgorithmState.Deployed -> TxAlgorithmState.InSession(TxAlgorithmState.InSessionEnum.Warmup)
        is G7AlgorithmState.WarmUp -> TxAlgorithmState.InSession(TxAlgorithmState.InSessionEnum.Warmup)
        is G7AlgorithmState.ManuallyStopped ->
            when (secondary) {
                // Error and None both become reason None, so the session still reports Stopped but
                // without a stated reason.
                G7AlgorithmState.ManuallyStoppedSecondary.Error, G7AlgorithmState.ManuallyStoppedSecondary.None -> ManualStopReason.None
                G7AlgorithmState.ManuallyStoppedSecondary.Skip -> ManualStopReason.Skip
                G7AlgorithmState.ManuallyStoppedSecondary.Other -> ManualStopReason.Other
                G7AlgorithmState.ManuallyStoppedSecondary.BestTimingForMe -> ManualStopReason.BestTimingForMe
                G7AlgorithmState.ManuallyStoppedSecondary.Inaccurate -> ManualStopReason.Inaccurate
                G7AlgorithmState.ManuallyStoppedSecondary.NoReadings -> ManualStopReason.NoReadings
                G7AlgorithmState.ManuallyStoppedSecondary.SensorFellOff -> ManualStopReason.SensorFellOff
                G7AlgorithmState.ManuallyStoppedSecondary.Discomfort -> ManualStopReason.Discomfort
                // This return leaves the whole function early with SensorFailed, so it skips the
                // Stopped wrapper below. As a result, ManualStopReason.StoppedByDisplay is never
                // produced here.
                G7AlgorithmState.ManuallyStoppedSecondary.StoppedByDisplay -> return TxAlgorithmState.OutOfSession.SensorFailed
            }.let { TxAlgorithmState.OutOfSession.Stopped(it) }
        is G7AlgorithmState.SivFailed,
        is G7AlgorithmState.SessionFailed,
        is G7AlgorithmState.SessionFailedOutOfRange,
        -> TxAlgorithmState.OutOfSession.SensorFailed
        is G7AlgorithmState.TransmitterFailed, is G7AlgorithmState.None -> TxAlgorithmState.OutOfSession.TransmitterFailed
    }
}
