/*
 * Turns the algorithm state reported by a G7 transmitter into an internal session state, which can
 * then be mapped to the public TxAlgorithmState. In-session states are kept in their own sealed
 * enum: invalid, warmup, and nominal, where nominal carries a ShowEgv decision. Out-of-session
 * states wrap the public type directly. The companion factory is the only entry point. It branches
 * on the G7 primary state, then on its secondary state where there is one. Only the nominal
 * in-session path looks at the raw glucose value. Failed session states become SensorFailed, and
 * failed or None transmitter states become TransmitterFailed.
 */
package com.fendaria.coresdk.g7txkit.txstatemanager.models

import com.fendaria.cgmfoundation.systemstate.txsessionstate.ManualStopReason
import com.fendaria.cgmfoundation.systemstate.txsessionstate.ShowEgv
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxAlgorithmState
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.transmitterG7.G7AlgorithmState

internal sealed class InternalTxAlgorithmState {

    sealed class InSessionEnum {

        /**
         * Wraps the matching public enum value in TxAlgorithmState.InSession. The ShowEgv carried
         * by Nominal is dropped here, because the public Nominal value has no payload.
         */
        fun getAsPublic(): TxAlgorithmState.InSession {
            val inSession = when (this) {
                Warmup -> TxAlgorithmState.InSessionEnum.Warmup
                is Nominal -> TxAlgorithmState.InSessionEnum.Nominal
                Invalid -> TxAlgorithmState.InSessionEnum.Invalid
            }
            return TxAlgorithmState.InSession(inSession)
        }

        object Invalid : InSessionEnum()
        object Warmup : InSessionEnum()
        /**
         * showEgv comes from G7SensorReading in the factory below and is the only data the nominal
         * state keeps.
         */
        data class Nominal(val showEgv: ShowEgv) : InSessionEnum()
    }

    data class InSession(val inSession: InSessionEnum) : InternalTxAlgorithmState()
    /**
     * Holds the public out-of-session value as is, so the factory builds the final public form
     * directly for these states.
     */
    data class OutOfSession(val outOfSession: TxAlgorithmState.OutOfSession) : InternalTxAlgorithmState()

    companion object {
        internal fun createInternalTxAlgorithmState(
            algorithmState: G7AlgorithmState,
            rawEgvValue: Mgdl,
            rawPredictiveEgvValue: Mgdl,
            rawRate: Int = 0
        ): InternalTxAlgorithmState {
            return when (algorithmState) {
                is G7AlgorithmState.InSession -> {
                    when (algorithmState.secondary) {
                        // An Error secondary is caught before processing, so G7SensorReading is
                        // never called for it and the state is Invalid, not Nominal.
                        G7AlgorithmState.InSessionSecondary.Error -> InSession(InSessionEnum.Invalid)
                        else -> {
                            // The raw EGV and the secondary state decide whether the reading
                            // should be shown. Only the showEgv field of the result is kept.
                            val results = G7SensorReading.processG7AlgorithmInSessionSecondaryState(
                                rawEgvValue,
                                algorithmState.secondary
                            )
                            InSession(InSessionEnum.Nominal(results.showEgv))
                        }
                    }
                }
                is G7AlgorithmState.InSessionInvalid -> InSession(InSessionEnum.Invalid)
                is G7AlgorithmState.SessionExpired -> OutOfSession(TxAlgorithmState.OutOfSession.SensorExpired)
                is G7AlgorithmState.Deployed, is G7AlgorithmState.WarmUp -> InSession(InSessionEnum.Warmup)
                is G7AlgorithmState.ManuallyStopped -> {
                    // Each named stop reason passes through to the ManualStopReason of the same
                    // name. The two exceptions are the Error and StoppedByDisplay branches below.
                    when (algorithmState.secondary) {
                        G7AlgorithmState.ManuallyStoppedSecondary.None -> OutOfSession(TxAlgorithmState.OutOfSession.Stopped(ManualStopReason.None))
                        G7AlgorithmState.ManuallyStoppedSecondary.Skip -> OutOfSession(TxAlgorithmState.OutOfSession.Stopped(ManualStopReason.Skip))
                        G7AlgorithmState.ManuallyStoppedSecondary.Other -> OutOfSession(TxAlgorithmState.OutOfSession.Stopped(ManualStopReason.Other))
                        G7AlgorithmState.ManuallyStoppedSecondary.BestTimingForMe -> OutOfSession(
                            TxAlgorithmState.OutOfSession.Stopped(
                                ManualStopReason.BestTimingForMe
                            )
                        )
                        G7AlgorithmState.ManuallyStoppedSecondary.Inaccurate -> OutOfSession(
                            TxAlgorithmState.OutOfSession.Stopped(
                                ManualStopReason.Inaccurate
                            )
                        )
                        G7AlgorithmState.ManuallyStoppedSecondary.NoReadings -> OutOfSession(
                            TxAlgorithmState.OutOfSession.Stopped(
                                ManualStopReason.NoReadings
                            )
                        )
                        G7AlgorithmState.ManuallyStoppedSecondary.SensorFellOff -> OutOfSession(
                            TxAlgorithmState.OutOfSession.Stopped(
                                ManualStopReason.SensorFellOff
                            )
                        )
                        G7AlgorithmState.ManuallyStoppedSecondary.Discomfort -> OutOfSession(
                            TxAlgorithmState.OutOfSession
                                .Stopped(ManualStopReason.Discomfort)
                        )
                        // A stop with an Error secondary reports ManualStopReason.None, so later
                        // code cannot tell it apart from a plain None stop.
                        G7AlgorithmState.ManuallyStoppedSecondary.Error -> OutOfSession(TxAlgorithmState.OutOfSession.Stopped(ManualStopReason.None))
                        // A stop made by the display is reported as a sensor failure, not as a
                        // manual Stopped state.
                        G7AlgorithmState.ManuallyStoppedSecondary.StoppedByDisplay -> {
                            OutOfSession(
                                TxAlgorithmState.OutOfSession.SensorFailed
                            )
                        }
                    }
                }
                is G7AlgorithmState.SivFailed, is G7AlgorithmState.SessionFailed, is G7AlgorithmState.SessionFailedOutOfRange -> OutOfSession(TxAlgorithmState.OutOfSession.SensorFailed)
                is G7AlgorithmState.TransmitterFailed, is G7AlgorithmState.None -> OutOfSession(TxAlgorithmState.OutOfSession.TransmitterFailed)
            }
        }
    }
}
