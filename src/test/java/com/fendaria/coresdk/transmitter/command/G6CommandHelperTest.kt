package com.fendaria.coresdk.transmitter.command

import com.fendaria.coresdk.blecommunication.BleCharacteristicProperty
import com.fendaria.coresdk.blecommunication.BleResponse
import com.fendaria.coresdk.blecommunication.Endpoint
import com.fendaria.coresdk.blecommunication.RssiReadResult
import com.fendaria.coresdk.blecommunication.StreamingResponse
import com.fendaria.coresdk.blecommunication.SubscriptionType
import com.fendaria.coresdk.blecommunication.protocol.IBleCommunication
import com.fendaria.coresdk.transmitter.util.Crc16
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.UUID

/** The G6 command layer: a command goes to the control point with its CRC, and the transmitter's answer is read back. */
@OptIn(ExperimentalUnsignedTypes::class)
@RunWith(RobolectricTestRunner::class)
class G6CommandHelperTest {

    private val controlPoint = Endpoint("control", UUID.randomUUID(), 1000L)

    /** Answers every write on the control point with [answer] and keeps what was written. */
    private class FakeCommunication(private val answer: ByteArray?) : IBleCommunication {
        val written = mutableListOf<ByteArray>()
        override fun isConnected(): Boolean = true
        override suspend fun receive(endpoint: Endpoint, timeoutMillis: Long, expectedSize: UInt): BleResponse? = null
        override suspend fun write(endpoint: Endpoint, data: ByteArray, ackEndpoint: Endpoint, timeoutMillis: Long): BleResponse? {
            written.add(data)
            return answer?.let { BleResponse(endpoint.uuid, it, 0) }
        }
        override suspend fun writeWithoutResponse(endpoint: Endpoint, data: ByteArray) {}
        override suspend fun stream(
            endpoint: Endpoint,
            request: ByteArray,
            streamEndpoint: Endpoint,
            streamData: ByteArray?,
            timeoutMillis: Long,
            expectedSize: ((BleResponse) -> UInt)?
        ): StreamingResponse? = null
        override suspend fun read(endpoint: Endpoint): BleResponse? = null
        override suspend fun subscribe(endpoint: Endpoint, subscriptionType: SubscriptionType): Boolean? = true
        override suspend fun unsubscribe(endpoint: Endpoint): Boolean? = true
        override suspend fun bond(): Boolean? = true
        override suspend fun awaitBondFromPeripheral(timeoutMillis: Long): Boolean? = true
        override fun supports(endpoint: Endpoint, property: BleCharacteristicProperty): Boolean = true
        override fun setAutoSetPinCode(pairingPinCode: String) {}
        override suspend fun readRemoteRssi(rssiReadResult: RssiReadResult) {}
    }

    private fun batteryAnswer(responseCode: Byte): ByteArray =
        ByteBuffer.allocate(BatteryInfoResponse.PAYLOAD_SIZE).order(ByteOrder.LITTLE_ENDIAN)
            .put(responseCode)
            .put(0)
            .putShort(310)
            .putShort(290)
            .put(42)
            .put(25)
            .putShort(0)
            .array()

    @Test
    fun readsTheBatteryStatusTheTransmitterAnswers() = runBlocking {
        val communication = FakeCommunication(batteryAnswer(TxOpcode.toResponseCode(TxOpcode.BatteryStatus.value)))

        val status = G6CommandHelper(controlPoint, communication).getBatteryStatus()

        assertArrayEquals(Crc16.wrap(byteArrayOf(TxOpcode.BatteryStatus.value)), communication.written.single())
        assertEquals(310.toUShort(), status!!.staticVoltage)
        assertEquals(290.toUShort(), status.dynamicVoltage)
        assertEquals(42.toUByte(), status.transmitterRuntimeDays)
    }

    @Test
    fun ignoresAnAnswerToAnotherCommand() = runBlocking {
        val communication = FakeCommunication(batteryAnswer(TxOpcode.toResponseCode(TxOpcode.Egv.value)))

        assertNull(G6CommandHelper(controlPoint, communication).getBatteryStatus())
    }
}
