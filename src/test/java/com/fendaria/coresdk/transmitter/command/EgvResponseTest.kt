package com.fendaria.coresdk.transmitter.command

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** A G6 glucose reading: the 16-bit field carries the value in its low 10 bits and flags in the rest. */
@OptIn(ExperimentalUnsignedTypes::class)
@RunWith(RobolectricTestRunner::class)
class EgvResponseTest {

    private fun packet(responseCode: Byte, glucoseField: Int): ByteArray =
        ByteBuffer.allocate(EgvResponse.PAYLOAD_SIZE).order(ByteOrder.LITTLE_ENDIAN)
            .put(responseCode)
            .put(0)
            .putInt(42)
            .putInt(3600)
            .putShort(glucoseField.toShort())
            .put(0)
            .put(-2)
            .putShort(130)
            .putShort(0)
            .array()

    @Test
    fun splitsTheGlucoseValueFromItsFlags() {
        val response = EgvResponse(packet(TxOpcode.toResponseCode(TxOpcode.Egv.value), 0xFC00 or 123))

        assertEquals(123.toUShort(), response.value)
        assertEquals(0xFC00.toUShort(), response.flag)
        assertEquals(42u, response.seqNum)
        assertEquals(3600u, response.timestampSeconds)
        assertEquals((-2).toByte(), response.rate)
        assertEquals(130.toUShort(), response.predictedValue)
    }

    @Test(expected = IllegalStateException::class)
    fun refusesTheAnswerToAnotherCommand() {
        EgvResponse(packet(TxOpcode.toResponseCode(TxOpcode.BatteryStatus.value), 123))
    }
}
