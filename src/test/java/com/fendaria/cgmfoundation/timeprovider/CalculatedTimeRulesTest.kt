package com.fendaria.cgmfoundation.timeprovider

import com.fendaria.cgmfoundation.systemstate.txsessionstate.ManualStopReason
import com.fendaria.coresdk.transmitterG7.G7ManualStopReason
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the time-stamped session records rest on: calculated-time order and arithmetic, stop-reason numbers. */
@RunWith(RobolectricTestRunner::class)
class CalculatedTimeRulesTest {

    @Test
    fun sameEpochOrdersCertainTimeAfterUncertainOneAndOtherwiseByEpoch() {
        assertTrue(CalculatedTime(1_000L, true) > CalculatedTime(1_000L, false))
        assertTrue(CalculatedTime(1_000L, true) < CalculatedTime(2_000L, false))
        assertEquals(0, CalculatedTime(1_000L, false).compareTo(CalculatedTime(1_000L, false)))
    }

    @Test
    fun arithmeticKeepsTheCertaintyOfTheLeftTime() {
        assertEquals(CalculatedTime(700L, false), CalculatedTime(1_000L, false) - 300L)
        assertEquals(CalculatedTime(1_300L, true), CalculatedTime(1_000L, true) + CalculatedTime(300L, false))
    }

    @Test
    fun manualStopReasonsCarryTheNumbersOfTheG7StopReasonsOfTheSameName() {
        for (reason in ManualStopReason.values()) {
            assertEquals(reason.name, G7ManualStopReason.valueOf(reason.name).value, reason.value)
        }
    }
}
