package com.fendaria.coresdk.transmitterG7.vnv

import com.fendaria.coresdk.blecommunication.Endpoint
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.transmitterG7.command.G7Opcode
import com.fendaria.coresdk.transmitterG7.pubsub.ITxPublisher
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.UUID

/** The simulated transmitter publishes every write and acknowledges the stream control commands. */
@RunWith(RobolectricTestRunner::class)
class BleCommunicationSimulatorTest {

    private val published = mutableListOf<Any>()

    private val simulator = BleCommunicationSimulator(
        object : IDeveloperLogger {
            override fun v(tag: String, message: String) {}
            override fun d(tag: String, message: String) {}
            override fun i(tag: String, message: String) {}
            override fun w(tag: String, message: String) {}
            override fun e(tag: String, message: String) {}
        },
        object : ITxPublisher {
            override suspend fun publish(event: Any) {
                published.add(event)
            }

            override fun tryPublish(event: Any): Boolean = published.add(event)
        }
    )

    private val controlPoint = Endpoint("control", UUID.randomUUID(), 1000L)

    @Test
    fun acknowledgesStreamSpeedAndStreamSizeAndPublishesTheWrites() = runBlocking {
        val speed = byteArrayOf(G7Opcode.BleControl.value, 2, 1)
        val size = byteArrayOf(G7Opcode.BleControl.value, 3)

        val speedAnswer = simulator.write(controlPoint, speed, controlPoint, 1000L)
        val sizeAnswer = simulator.write(controlPoint, size, controlPoint, 1000L)

        assertArrayEquals(byteArrayOf(G7Opcode.BleControl.value, 0, 0), speedAnswer.value)
        assertEquals(6, sizeAnswer.value!!.size)
        assertEquals(G7Opcode.BleControl.value, sizeAnswer.value!![0])
        assertEquals(listOf<Any>(speed, size), published)
    }

    @Test
    fun otherCommandsGetNoAnswerData() = runBlocking {
        val answer = simulator.write(controlPoint, byteArrayOf(G7Opcode.Egv.value), controlPoint, 1000L)

        assertNull(answer.value)
    }
}
