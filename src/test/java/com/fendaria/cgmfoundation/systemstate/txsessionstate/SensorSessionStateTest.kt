package com.fendaria.cgmfoundation.systemstate.txsessionstate

import com.fendaria.cgmfoundation.systemstate.CgmSystemState
import com.fendaria.cgmfoundation.systemstate.OperationalState
import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import com.fendaria.cgmfoundation.systemstate.auth.AuthenticationRequired
import com.fendaria.cgmfoundation.systemstate.isInNominal
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.cgmfoundation.unitofmeasure.Mmol
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** How the app reads a sensor session: its end time, stop reason, urgent-low state and glucose units. */
@RunWith(RobolectricTestRunner::class)
class SensorSessionStateTest {

    private val transmitter = TransmitterInfo("TX1", "1234", null, null, null, null, null)

    private fun reading(time: Long) = BaseSensorReadingHelper(
        CalculatedTime(time, true),
        "TX1",
        EgvInfo(ShowEgv.Value(Mgdl(120u)), Mgdl(120u), Mgdl(120u), 0, false, true, 0u, "", false, 0u, null),
        10u,
        UrgentLowState.Inactive,
        TrendArrow.Flat
    )

    private val expiration = ExpirationInfoHelper(sessionEndTime = CalculatedTime(10_000L, true), sessionTimeRemaining = 5_000L)

    @Test
    fun copiedSessionModelsKeepTheSensorEndTime() {
        val warmup = TxInSessionModelHelper(
            areCalibrationsPermitted = false,
            sensorReading = reading(1_000L),
            expirationInfo = expiration,
            transmitterInfo = transmitter
        )
        assertEquals(CalculatedTime(10_000L, true), TxInSessionState.Warmup(TxInSessionModelHelper(warmup)).sensorEndTime)

        val nominal = TxInSessionNominalModelHelper(
            sensorReading = NominalSensorReadingHelper(ShowEgv.Value(Mgdl(120u)), reading(1_000L)),
            expirationInfo = expiration,
            areCalibrationsPermitted = true,
            transmitterInfo = transmitter
        )
        assertEquals(CalculatedTime(10_000L, true), TxInSessionState.Nominal(TxInSessionNominalModelHelper(nominal)).sensorEndTime)
    }

    @Test
    fun stoppedSessionGivesItsStopReason() {
        val state = TxState.Paired(
            TxSessionState.OutOfSession(
                TxOutOfSessionModelHelper(
                    TxAlgorithmState.OutOfSession.Stopped(ManualStopReason.SensorFellOff),
                    reading(2_000L),
                    CalculatedTime(2_000L, true),
                    transmitter
                )
            )
        )
        var reason: ManualStopReason? = null

        assertTrue(state.isSessionStopped { reason = stopReason })
        assertEquals(ManualStopReason.SensorFellOff, reason)
        assertFalse(state.isSensorExpired())
        assertEquals("TX1", state.txId)
    }

    @Test
    fun urgentLowIsActiveAtOrBelowTheLevelAndSoonOnlyWhenEnabled() {
        val level = Mgdl(55u)

        assertEquals(UrgentLowState.Active, UrgentLowState.createUrgentLowState(ShowEgv.Low, null, level, true, false))
        assertEquals(UrgentLowState.Active, UrgentLowState.createUrgentLowState(ShowEgv.Value(Mgdl(55u)), null, level, true, false))
        assertEquals(UrgentLowState.Soon, UrgentLowState.createUrgentLowState(ShowEgv.Value(Mgdl(60u)), Mgdl(50u), level, true, true))
        assertEquals(UrgentLowState.Inactive, UrgentLowState.createUrgentLowState(ShowEgv.Value(Mgdl(60u)), Mgdl(50u), level, true, false))
        assertEquals(UrgentLowState.Inactive, UrgentLowState.createUrgentLowState(ShowEgv.Low, null, level, false, true))
    }

    @Test
    fun glucoseUnitsConvertAndSubtractWithoutWrapping() {
        assertEquals(Mgdl(0u), Mgdl(50u) - Mgdl(80u))
        assertEquals(90u, Mmol(5.0).valueInMgdl)
        assertEquals(Mgdl(90u), Mgdl(5.0))
    }

    @Test
    fun calibrationIsPermittedOnlyInSessionAndNominalIsSeenThroughTheSystemState() {
        val nominal = TxSessionState.InSession(
            TxInSessionState.Nominal(
                TxInSessionNominalModelHelper(
                    sensorReading = NominalSensorReadingHelper(ShowEgv.Value(Mgdl(120u)), reading(1_000L)),
                    areCalibrationsPermitted = true,
                    transmitterInfo = transmitter
                )
            )
        )
        val signalLoss = TxSessionState.SignalLoss(
            TxSignalLossModelHelper(
                sensorReading = reading(1_000L),
                inSessionAlgorithmState = TxAlgorithmState.InSession(TxAlgorithmState.InSessionEnum.Nominal),
                transmitterInfo = transmitter
            )
        )

        assertTrue(nominal.areCalibrationsPermitted)
        assertFalse(signalLoss.areCalibrationsPermitted)
        assertTrue(
            CgmSystemState.Operational(
                OperationalState(TxState.Paired(nominal), AuthStatus.AuthenticationRequired(AuthenticationRequired()), null)
            ).isInNominal()
        )
        assertFalse(
            CgmSystemState.Operational(
                OperationalState(TxState.Paired(signalLoss), AuthStatus.AuthenticationRequired(AuthenticationRequired()), null)
            ).isInNominal()
        )
    }
}
