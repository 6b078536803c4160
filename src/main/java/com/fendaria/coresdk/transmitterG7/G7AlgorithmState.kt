package com.fendaria.coresdk.transmitterG7

/**
 * The algorithm state a G7 transmitter reports with each reading: a primary state and, for some
 * states, a secondary detail. Both travel as one byte each.
 */
sealed class G7AlgorithmState {

    /** Codes of the primary state byte. */
    enum class G7PrimaryAlgorithmState(val value: Int) {
        None(0),
        Deployed(1),
        Warmup(2),
        InSession(3),
        InSessionInvalid(4),
        SessionExpired(5),
        SessionFailed(6),
        ManuallyStopped(7),
        TransmitterFailed(8),
        SivFailed(9),
        SessionFailedOutOfRange(10),
    }

    enum class WarmUpSecondary(val value: Int) {
        SivPassed(1),
        ParametersUpdated(2),
        SignalProcessing(3),
    }

    enum class InSessionSecondary(val value: Int) {
        InRange(0),
        InRangeNoPrediction(1),
        InRangeNoTrend(2),
        InRangeNoTrendOrPrediction(3),
        Low(4),
        LowNoPrediction(5),
        LowNoTrend(6),
        LowNoTrendOrPrediction(7),
        High(8),
        HighNoPrediction(9),
        HighNoTrend(10),
        HighNoTrendOrPrediction(11),
        BgTriggered(12),
        BgTriggeredNoPrediction(13),
        BgTriggeredNoTrend(14),
        BgTriggeredNoTrendOrPrediction(15),
        BgTriggeredLow(16),
        BgTriggeredLowNoPrediction(17),
        BgTriggeredLowNoTrend(18),
        BgTriggeredLowNoTrendOrPrediction(19),
        BgTriggeredHigh(20),
        BgTriggeredHighNoPrediction(21),
        BgTriggeredHighNoTrend(22),
        BgTriggeredHighNoTrendOrPrediction(23),
        Error(255),
    }

    enum class InSessionInvalidSecondary(val value: Int) {
        BgInvalid(0),
        BgInvalidValidPrediction(1),
        BgInvalidValidTrend(2),
        BgInvalidValidTrendAndPrediction(3),
    }

    enum class SessionExpiredSecondary(val value: Int) {
        ValidEgv(0),
    }

    enum class SessionFailedSecondary(val value: Int) {
        InvalidEGV(0),
        ForceStoppedByDisplay(1),
    }

    /** The reasons a session was stopped by hand; the codes are those of the stop reason sent to the transmitter. */
    enum class ManuallyStoppedSecondary(val value: Int) {
        None(0),
        Skip(1),
        Other(2),
        BestTimingForMe(3),
        Inaccurate(4),
        NoReadings(5),
        SensorFellOff(6),
        Discomfort(7),
        StoppedByDisplay(8),
        Error(255);

        companion object {
            operator fun invoke(value: Int): ManuallyStoppedSecondary =
                entries.firstOrNull { it.value == value } ?: Error
        }
    }

    object None : G7AlgorithmState()
    object Deployed : G7AlgorithmState()
    data class WarmUp(val secondary: WarmUpSecondary?) : G7AlgorithmState()
    data class InSession(val secondary: InSessionSecondary) : G7AlgorithmState()
    data class InSessionInvalid(val secondary: InSessionInvalidSecondary) : G7AlgorithmState()
    data class SessionExpired(val secondary: SessionExpiredSecondary) : G7AlgorithmState()
    data class SessionFailed(val secondary: SessionFailedSecondary) : G7AlgorithmState()
    data class ManuallyStopped(val secondary: ManuallyStoppedSecondary) : G7AlgorithmState()
    object TransmitterFailed : G7AlgorithmState()
    object SivFailed : G7AlgorithmState()
    object SessionFailedOutOfRange : G7AlgorithmState()

    override fun toString(): String = when (this) {
        is WarmUp -> "WarmUp($secondary)"
        is InSession -> "InSession($secondary)"
        is InSessionInvalid -> "InSessionInvalid($secondary)"
        is SessionExpired -> "SessionExpired($secondary)"
        is SessionFailed -> "SessionFailed($secondary)"
        is ManuallyStopped -> "ManuallyStopped($secondary)"
        else -> javaClass.simpleName
    }

    companion object {
        /** Builds the state from the primary and secondary bytes the transmitter sent. */
        fun fromG7AlgorithmicStatusResult(primary: UByte, secondary: UByte): G7AlgorithmState {
            val primaryValue = primary.toInt()
            val secondaryValue = secondary.toInt()
            return when (G7PrimaryAlgorithmState.entries.firstOrNull { it.value == primaryValue }) {
                G7PrimaryAlgorithmState.Deployed -> Deployed
                G7PrimaryAlgorithmState.Warmup ->
                    WarmUp(WarmUpSecondary.entries.firstOrNull { it.value == secondaryValue })
                G7PrimaryAlgorithmState.InSession ->
                    InSession(InSessionSecondary.entries.firstOrNull { it.value == secondaryValue } ?: InSessionSecondary.Error)
                G7PrimaryAlgorithmState.InSessionInvalid ->
                    InSessionInvalid(InSessionInvalidSecondary.entries.firstOrNull { it.value == secondaryValue }
                        ?: InSessionInvalidSecondary.BgInvalid)
                G7PrimaryAlgorithmState.SessionExpired ->
                    SessionExpired(SessionExpiredSecondary.entries.firstOrNull { it.value == secondaryValue }
                        ?: SessionExpiredSecondary.ValidEgv)
                G7PrimaryAlgorithmState.SessionFailed ->
                    SessionFailed(SessionFailedSecondary.entries.firstOrNull { it.value == secondaryValue }
                        ?: SessionFailedSecondary.InvalidEGV)
                G7PrimaryAlgorithmState.ManuallyStopped -> ManuallyStopped(ManuallyStoppedSecondary(secondaryValue))
                G7PrimaryAlgorithmState.TransmitterFailed -> TransmitterFailed
                G7PrimaryAlgorithmState.SivFailed -> SivFailed
                G7PrimaryAlgorithmState.SessionFailedOutOfRange -> SessionFailedOutOfRange
                G7PrimaryAlgorithmState.None, null -> None
            }
        }
    }
}
