/*
 * Extension accessors and predicates that flatten a TxState (NotPaired, Pairing or Paired) and its
 * nested session and algorithm states into single calls. Each variant accessor returns its own
 * model only for the matching variant and null otherwise. The derived accessors chain through
 * txSessionState, so they are null unless the state is Paired. Each is-predicate tests one nested
 * state, runs its optional lambda on the matched object only on a match, and returns whether it
 * matched, so callers can test and act in one call.
 */
package com.fendaria.cgmfoundation.systemstate.txsessionstate

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime

/**
 * In the Paired branch, the smart cast makes txSessionState resolve to Paired's own member rather
 * than this extension, so there is no recursion.
 */
val TxState.txSessionState: TxSessionState?
    get() = when (this) {
        is TxState.NotPaired, is TxState.Pairing -> null
        is TxState.Paired -> txSessionState
    }

val TxState.txNotPairedModel: TxNotPairedModel?
    get() = when (this) {
        is TxState.Pairing, is TxState.Paired -> null
        is TxState.NotPaired -> txNotPairedModel
    }

val TxState.txPairingModel: TxPairingModel?
    get() = when (this) {
        is TxState.NotPaired, is TxState.Paired -> null
        is TxState.Pairing -> txPairingModel
    }

/**
 * Null for NotPaired and Pairing, because txSessionState is null there.
 */
val TxState.transmitterInfo: TransmitterInfo? get() = txSessionState?.transmitterInfo

val TxState.sensorReading: BaseSensorReading? get() = txSessionState?.sensorReading

/**
 * Returns a reading only for Paired, then InSession, then Nominal. For example, a Paired state in
 * Warmup gives null.
 */
val TxState.nominalSensorReading: NominalSensorReading?
    get() {
        val sessionState = txSessionState ?: return null
        if (sessionState is TxSessionState.InSession) {
            val inSessionState = sessionState.inSessionState
            if (inSessionState is TxInSessionState.Nominal) {
                return inSessionState.model.sensorReading
            }
        }
        return null
    }

/**
 * Unlike the other accessors this is never null, since every variant's branch reads a time from
 * its own model.
 */
val TxState.timestamp: CalculatedTime
    get() = when (this) {
        is TxState.Paired -> txSessionState.timestamp
        is TxState.Pairing -> txPairingModel.pairingStartTime
        is TxState.NotPaired -> txNotPairedModel.timestamp
    }

/**
 * Only NotPaired yields null. Pairing already carries the transmitter id before a session exists.
 */
val TxState.txId: String?
    get() = when (this) {
        is TxState.Paired -> txSessionState.transmitterInfo.txId
        is TxState.Pairing -> txPairingModel.txId
        is TxState.NotPaired -> null
    }

/**
 * The default lambda does nothing, so the call also works as a plain check.
 */
fun TxState.isNominal(
    thenRun: TxInSessionState.Nominal.() -> Unit = {}
): Boolean {
    val sessionState = txSessionState
    if (sessionState is TxSessionState.InSession && sessionState.inSessionState is TxInSessionState.Nominal) {
        thenRun(sessionState.inSessionState)
        return true
    }
    return false
}

fun TxState.isInWarmUp(
    thenRun: TxInSessionState.Warmup.() -> Unit = {}
): Boolean {
    val sessionState = txSessionState
    if (sessionState is TxSessionState.InSession && sessionState.inSessionState is TxInSessionState.Warmup) {
        thenRun(sessionState.inSessionState)
        return true
    }
    return false
}

/**
 * A brief sensor issue is the Invalid in-session state, and the lambda receives that Invalid
 * state.
 */
fun TxState.isBriefSensorIssue(
    thenRun: TxInSessionState.Invalid.() -> Unit = {}
): Boolean {
    val sessionState = txSessionState
    if (sessionState is TxSessionState.InSession && sessionState.inSessionState is TxInSessionState.Invalid) {
        thenRun(sessionState.inSessionState as TxInSessionState.Invalid)
        return true
    }
    return false
}

fun TxState.isOutOfSession(
    thenRun: TxSessionState.OutOfSession.() -> Unit = {}
): Boolean {
    if (txSessionState is TxSessionState.OutOfSession) {
        thenRun(txSessionState as TxSessionState.OutOfSession)
        return true
    }
    return false
}

/**
 * Matches only an out-of-session state whose algorithm state is SensorExpired. The lambda receives
 * the whole OutOfSession state, not the algorithm state.
 */
fun TxState.isSensorExpired(
    thenRun: TxSessionState.OutOfSession.() -> Unit = {}
): Boolean {
    val sessionState = txSessionState
    if (sessionState is TxSessionState.OutOfSession &&
        sessionState.model.outOfSessionAlgorithmState is TxAlgorithmState.OutOfSession.SensorExpired
    ) {
        thenRun(sessionState)
        return true
    }
    return false
}

fun TxState.isSensorFailed(
    thenRun: TxSessionState.OutOfSession.() -> Unit = {}
): Boolean {
    val sessionState = txSessionState
    if (sessionState is TxSessionState.OutOfSession &&
        sessionState.model.outOfSessionAlgorithmState is TxAlgorithmState.OutOfSession.SensorFailed
    ) {
        thenRun(sessionState)
        return true
    }
    return false
}

/**
 * Unlike the expired and failed checks, the lambda receives the Stopped algorithm state itself.
 */
fun TxState.isSessionStopped(
    thenRun: TxAlgorithmState.OutOfSession.Stopped.() -> Unit = {}
): Boolean {
    val sessionState = txSessionState
    if (sessionState is TxSessionState.OutOfSession &&
        sessionState.model.outOfSessionAlgorithmState is TxAlgorithmState.OutOfSession.Stopped
    ) {
        thenRun(sessionState.model.outOfSessionAlgorithmState as TxAlgorithmState.OutOfSession.Stopped)
        return true
    }
    return false
}
