package com.fendaria.coresdk.transmitterG7

import com.fendaria.coresdk.transmitterG7.command.G7Opcode
import com.fendaria.coresdk.transmitterG7.command.response.EgvResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** A G7 glucose answer becomes a reading, and the algorithm state rules decide how it is shown. */
@OptIn(ExperimentalUnsignedTypes::class)
@RunWith(RobolectricTestRunner::class)
class G7ReadingTest {

    private fun answer(glucose: Int, primary: Int, secondary: Int): EgvResponse = EgvResponse(
        ByteBuffer.allocate(18).order(ByteOrder.LITTLE_ENDIAN)
            .put(G7Opcode.Egv.value)
            .putInt(7200)
            .putShort(3)
            .putInt(7000)
            .putShort(glucose.toShort())
            .put(primary.toByte())
            .put(secondary.toByte())
            .put(-2)
            .putShort(118)
            .array()
    )

    @Test
    fun readsTheTransmittersGlucoseAnswer() {
        val reading = G7Reading(answer(123, 3, 0))

        assertEquals(7000u, reading.txTime)
        assertEquals(3u, reading.sessionNumber)
        assertEquals(123u, reading.egv)
        assertEquals(-2, reading.rate)
        assertEquals(118u, reading.predictiveEgv)
        assertEquals(G7AlgorithmState.InSession(G7AlgorithmState.InSessionSecondary.InRange), reading.algorithmState)
    }

    @Test
    fun aValueAboveTheAllowedMaximumInSessionIsAFailedSession() {
        val reading = G7Reading(answer(G7Reading.MAX_ALLOWED_EGV + 1, 3, 0))

        assertEquals(G7AlgorithmState.SessionFailed(G7AlgorithmState.SessionFailedSecondary.InvalidEGV), reading.algorithmState)
    }

    @Test
    fun aStopByTheDisplayIsAForcedStop() {
        val reading = G7Reading(answer(100, 7, G7AlgorithmState.ManuallyStoppedSecondary.StoppedByDisplay.value))

        assertEquals(
            G7AlgorithmState.SessionFailed(G7AlgorithmState.SessionFailedSecondary.ForceStoppedByDisplay),
            reading.algorithmState
        )
    }
}
