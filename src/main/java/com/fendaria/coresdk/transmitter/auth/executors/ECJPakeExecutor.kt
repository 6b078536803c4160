package com.fendaria.coresdk.transmitter.auth.executors

import com.fendaria.coresdk.blecommunication.protocol.IBleCommunication
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.dexcomsecurity.ecjpake.ECJPakeParticipant
import com.fendaria.coresdk.dexcomsecurity.ecjpake.ECJPakeRole
import com.fendaria.coresdk.dexcomsecurity.ecjpake.IECJPakePhase
import com.fendaria.coresdk.transmitter.G6Profile
import com.fendaria.coresdk.transmitter.auth.AuthOpCodes
import com.fendaria.coresdk.transmitter.auth.BadOpCode
import com.fendaria.coresdk.transmitter.auth.CommunicationError
import com.fendaria.coresdk.transmitter.auth.G6AuthResult
import com.fendaria.coresdk.transmitter.auth.InvalidRecordSize
import com.fendaria.coresdk.transmitter.log.DeveloperLogger
import com.fendaria.coresdk.transmitter.util.Err
import com.fendaria.coresdk.transmitter.util.Ok
import com.fendaria.coresdk.transmitter.util.Result
import com.fendaria.sdkutils.reflect._u1ac1u1acd
import com.fendaria.sdkutils.reflect._u1ac1u866
import com.fendaria.sdkutils.reflect._u1ac9__2
import com.fendaria.sdkutils.reflect._u1aceu1acd
import com.fendaria.sdkutils.reflect._u1acfu1acd
import com.fendaria.sdkutils.reflect._u1ad6
import com.fendaria.sdkutils.reflect._u1ad8u1ada
import com.fendaria.sdkutils.reflect._u1add_
import com.fendaria.sdkutils.reflect.u861_
import com.fendaria.sdkutils.reflect.u868u861
import com.fendaria.sdkutils.reflect.u872u1ada

/**
 * ECJPake executor.
 *
 * - performEcJpakeRound: Perform an individual round of the ECJPake protocol.
 * - processPayload: Process the received payload for a phase.
 * - parseResponse: Parse the response data to ensure conformance with the expected result.
 * - execute: Run through all phases and their rounds of the ECJPake protocol, yielding a shared secret.
 */
@ExperimentalUnsignedTypes
class ECJPakeExecutor(
    internal val communication: IBleCommunication,
    internal val profile: G6Profile,
    internal val password: String,
    private val developerLogger: IDeveloperLogger =
        DeveloperLogger()
) {

    companion object {
        /** Successful ECJPake response code from the transmitter. */
        const val RESPONSE_SUCCESS_CODE: Int = 0

        /** The expected number of bytes in a response to an ECJPake round. */
        const val EXPECTED_RESPONSE_SIZE: Int = 3

        /** Expected size of key to send to the transmitter. */
        const val APP_KEY_SIZE: Int = 16

        @JvmField
        val TAG: String = _u1aceu1acd.`ࡤ`(
            "",
            (_u1ac1u866.`ࡡ`() xor 0x12a1).toShort(),
            (_u1ac1u866.`ࡡ`() xor 0x6bd0).toShort()
        )
    }

    /**
     * Parse the response data to ensure conformance with the expected result.
     * - Parameter data: the raw bytes received over-the-air.
     */
    private fun parseResponse(data: ByteArray?): Result<Unit, G6AuthResult> {
        if (data == null) {
            return Err(
                CommunicationError(
                    _u1acfu1acd.`_᫁_6`("", (u861_.`ࡡ`() xor 0xffffa124.toInt()).toShort())
                )
            )
        }
        // Validate.
        if (data.size != EXPECTED_RESPONSE_SIZE)
            return Err(InvalidRecordSize())
        if (data[0] != AuthOpCodes.ExchangePakePayload.value)
            return Err(BadOpCode())
        if (data[1].toInt() != RESPONSE_SUCCESS_CODE) {
            val firstKey = _u1ac1u866.`ࡡ`()
            val message = _u1ac1u1acd.`_᫃`(
                "",
                (firstKey xor 0x211).toShort(),
                (_u1ac1u866.`ࡡ`() xor 0x4279).toShort()
            ) + data[1]
            return Err(CommunicationError(message))
        }

        return Ok(Unit)
    }

    /**
     * Process the received payload for a phase.
     * - Parameters:
     *   - payload: the raw bytes received over-the-air.
     *   - phase: the current phase of the ECJPake protocol.
     *   - expectedSize: the expected size of the payload.
     */
    private fun processPayload(
        payload: ByteArray?,
        phase: IECJPakePhase,
        expectedSize: Int
    ): Result<Unit, G6AuthResult> {
        // Parse the payload if non-nil.
        if (payload == null) {
            val baseKey = (_u1add_.`ࡡ`() xor 0x1a5e).inv().toShort().toInt()
            val offsetKey = (_u1add_.`ࡡ`() xor 0x1bb3).inv().toShort().toInt()
            return Err(
                CommunicationError(
                    decodeString("", 29) { index, code -> (baseKey + index) + code - offsetKey }
                )
            )
        }
        // Validate.
        if (payload.size != expectedSize) {
            val prefixKey = (u872u1ada.`ࡡ`() xor 0x6fc7).toShort().toInt()
            val prefix = decodeString("", 50) { index, code -> code - (prefixKey + index) }
            val xorKey = (u861_.`ࡡ`() xor 0xffffe9c2.toInt()).toShort().toInt()
            val multiplierKey = (u861_.`ࡡ`() xor 0x169b).inv().toShort().toInt()
            val infix = decodeString("", 12) { index, code -> code - (index * multiplierKey xor xorKey) }
            developerLogger.w(TAG, "$prefix$expectedSize$infix${payload.size}")
            return Err(InvalidRecordSize())
        }
        if (!phase.verifyPayload(payload)) {
            val warningKey = (_u1ad6.`ࡡ`() xor 0x537d).toShort().toInt()
            developerLogger.w(TAG, decodeString("", 47) { index, code -> code - (warningKey xor index) })
            val errorKey = (_u1ad8u1ada.`ࡡ`() xor 0x506c).toShort().toInt()
            return Err(
                CommunicationError(
                    decodeString("", 29) { index, code -> code + (errorKey + index) }
                )
            )
        }

        return Ok(Unit)
    }

    /**
     * Run through all phases and their rounds of the ECJPake protocol, yielding a shared secret.
     */
    internal suspend fun execute(): Result<ByteArray, G6AuthResult> {
        val startKey = _u1ac1u866.`ࡡ`()
        developerLogger.i(
            TAG,
            _u1aceu1acd.`ࡤ`(
                "",
                (startKey xor 0xcdd).toShort(),
                (_u1ac1u866.`ࡡ`() xor 0x76cb).toShort()
            )
        )
        // Instantiate the ECJPAKE implementation.
        val ecJPAKE = ECJPakeParticipant(ECJPakeRole.Display, password)
        ecJPAKE.ecJPakePhases.forEachIndexed { index, phase ->
            // Perform this round of ECJPake.
            val round =
                performEcJpakeRound(
                    index,
                    phase,
                    ecJPAKE.payloadSize
                )
            // On failure, propagate the error to the caller.
            val error = round.error
            if (error != null) {
                return Err(error)
            }
        }
        // On success, truncate the shared secret to the app key size.
        val sharedSecret: ByteArray = ecJPAKE.computeSharedSecret()
        val sharedSecretKey = sharedSecret.take(APP_KEY_SIZE).toByteArray()
        val doneKey = _u1ac1u866.`ࡡ`()
        developerLogger.i(TAG, _u1ac1u1acd.`ࡳ`("", (doneKey xor 0x1603).toShort()))
        return Ok(sharedSecretKey)
    }

    /**
     * Perform an individual round of the ECJPake protocol.
     * - Parameters:
     *   - roundIndex: the round of the ECJPake protocol.
     *   - phase: the current phase of the ECJPake protocol.
     *   - expectedStreamPayloadSize: the expected size of the payload.
     */
    internal suspend fun performEcJpakeRound(
        roundIndex: Int,
        phase: IECJPakePhase,
        expectedStreamPayloadSize: Int
    ): Result<Unit, G6AuthResult> {
        val roundKey = (_u1ac1u866.`ࡡ`() xor 0x4b9e).toShort().toInt()
        developerLogger.i(TAG, decodeString("", 23) { index, code -> (index xor roundKey) + code } + roundIndex)
        val request = byteArrayOf(AuthOpCodes.ExchangePakePayload.value, roundIndex.toByte())
        val streamPayload = phase.createPayload().serialize()
        var result: Result<Unit, G6AuthResult> = Err(CommunicationError(""))
        // Stream (send request & consume multiple responses).
        val streamingResponse =
            communication.stream(
                profile.authentication,
                request,
                profile.authenticationData,
                streamPayload,
                profile.authenticationData.timeoutMillis
            ) { response ->
                result = parseResponse(response.value)
                when (result) {
                    is Ok -> expectedStreamPayloadSize.toUInt()
                    // A failed answer expects no further payload
                    is Err -> 0u
                }
            }

        // Validate the streamed payload for this phase.
        return when (val current = result) {
            is Ok -> processPayload(streamingResponse?.streamData?.value, phase, expectedStreamPayloadSize)
            is Err -> current
        }
    }

}

// Turns an encoded literal back into its text, one code point at a time.
private inline fun decodeString(
    encoded: String,
    capacity: Int,
    transform: (index: Int, code: Int) -> Int
): String {
    val codes = IntArray(capacity)
    val reader = u868u861(encoded)
    var index = 0
    while (reader.`ࡳ`()) {
        val codePoint = reader.`_ᫎ`()
        val mapper = _u1ac9__2.`___58`(codePoint)
        codes[index] = mapper.`_ᫀ_6`(transform(index, mapper.`ࡨ`(codePoint)))
        index++
    }
    return String(codes, 0, index)
}
