package com.fendaria.cgmfoundation.systemstate.txsessionstate

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the sensor-session jobs read the transmitter state by (pairing, stop/calibrate results, displays, expiry). */
@RunWith(RobolectricTestRunner::class)
class TxSessionRulesTest {

    @Test
    fun latestResultOfATypeIsTheMostRecentlyProcessedOne() {
        val results = listOf(
            UserCommandResult(UserCommandType.Stop, false, CalculatedTime(1_000L, true)),
            UserCommandResult(UserCommandType.Start, true, CalculatedTime(5_000L, true)),
            UserCommandResult(UserCommandType.Stop, true, CalculatedTime(3_000L, true)),
        )

        assertEquals(CalculatedTime(3_000L, true), results.stopResult?.processTime)
        assertTrue(results.stopResult!!.accepted)
        assertNull(results.calibrateResult)
    }

    @Test
    fun notPairedModelWithoutErrorsHasNoError() {
        val model = TxNotPairedModelHelper(timestamp = CalculatedTime(0L, true))

        assertFalse(model.hasError(TxError.WrongPairingCode))
        assertTrue(
            TxNotPairedModelHelper(model).apply { errors = listOf(TxError.WrongPairingCode) }
                .hasError(TxError.WrongPairingCode)
        )
    }

    @Test
    fun unknownDisplaysAreNotCountedAsConnected() {
        val devices = DeviceList(listOf(DisplayType.Unknown, DisplayType.Receiver))

        assertEquals(listOf(DisplayType.Receiver), devices.connectedDisplays)
        assertTrue(devices.isConnected(DisplayType.Receiver))
        assertFalse(devices.isConnected(DisplayType.Transmitter))
    }

    @Test
    fun laterExpirationStatusesCompareAsReached() {
        // An expiration alert fires once the session's status has reached the alert's own status.
        assertTrue(ExpirationStatus.ExpiresInTwentyFourHoursOrLess < ExpirationStatus.ExpiresInTwoHoursOrLess)
        assertTrue(ExpirationStatus.ExpiresInThirtyMinutesOrLess < ExpirationStatus.InGracePeriod)
        assertTrue(ExpirationStatus.GracePeriodExpiresInTwoHoursOrLess < ExpirationStatus.GracePeriodExpiresInThirtyMinutesOrLess)
    }

    @Test
    fun steepChangesGiveDoubleArrowsAndNoChangeIsFlat() {
        assertEquals(TrendArrow.Flat, TrendArrow.fromInt(0))
        assertEquals(TrendArrow.DoubleUp, TrendArrow.fromInt(40))
        assertEquals(TrendArrow.DoubleDown, TrendArrow.fromInt(-40))
    }
}
