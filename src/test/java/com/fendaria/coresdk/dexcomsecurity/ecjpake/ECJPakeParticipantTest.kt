package com.fendaria.coresdk.dexcomsecurity.ecjpake

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** EC J-PAKE between two participants, message by message over their serialized payloads. */
@RunWith(RobolectricTestRunner::class)
class ECJPakeParticipantTest {

    private fun participants(displayPassword: String, transmitterPassword: String) = Pair(
        ECJPakeParticipant("display", "transmitter", displayPassword, CURVE),
        ECJPakeParticipant("transmitter", "display", transmitterPassword, CURVE)
    )

    /** Runs every phase: each side creates its payload and the other verifies its bytes. */
    private fun exchange(a: ECJPakeParticipant, b: ECJPakeParticipant): Boolean =
        a.ecJPakePhases.indices.all { index ->
            val fromA = a.ecJPakePhases[index].createPayload().serialize()
            val fromB = b.ecJPakePhases[index].createPayload().serialize()
            fromA.size == a.payloadSize &&
                b.ecJPakePhases[index].verifyPayload(fromA) && a.ecJPakePhases[index].verifyPayload(fromB)
        }

    @Test
    fun bothSidesDeriveTheSameSecretFromTheSamePassword() {
        val (display, transmitter) = participants("123456", "123456")

        assertTrue(exchange(display, transmitter))
        assertTrue(display.round2Complete && transmitter.round2Complete)
        assertArrayEquals(display.computeSharedSecret(), transmitter.computeSharedSecret())
    }

    @Test
    fun differentPasswordsGiveDifferentSecrets() {
        val (display, transmitter) = participants("123456", "654321")

        exchange(display, transmitter)
        assertFalse(display.computeSharedSecret().contentEquals(transmitter.computeSharedSecret()))
    }

    @Test
    fun aPayloadWithAChangedResponseIsRejected() {
        val (display, transmitter) = participants("123456", "123456")
        val payload = transmitter.createRound1Phase0Payload().serialize()
        payload[payload.size - 1] = (payload[payload.size - 1].toInt() xor 1).toByte()

        assertFalse(display.verifyRound1Payload(payload))
        assertFalse(display.round1Complete)
    }

    @Test
    fun aPayloadSignedUnderAnotherNameIsRejected() {
        val display = ECJPakeParticipant("display", "transmitter", "123456", CURVE)
        val impostor = ECJPakeParticipant("someone", "display", "123456", CURVE)

        assertFalse(display.verifyRound1Payload(impostor.createRound1Phase0Payload().serialize()))
    }

    private companion object {
        const val CURVE = "secp256r1"
    }
}
