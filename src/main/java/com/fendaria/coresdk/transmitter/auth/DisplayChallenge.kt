package com.fendaria.coresdk.transmitter.auth

import com.fendaria.coresdk.transmitter.AuthFailureCode
import com.fendaria.sdkutils.reflect.MessageDecoder
import com.fendaria.sdkutils.reflect.NoiseSource

/**
 * Holds the response data for when challenge mode is
 * set to DISPLAY.
 *
 * @property authenticated If 0x01, hash was correct.
 * If 0x00, auth failed.
 *
 * @property bonded True if the bonded flag is 0x01.
 *
 * @property failureCode Failure code read from the response.
 */
class DisplayChallenge(data: ByteArray): ChallengeResult() {
    /**
     * If 0x01, hash was correct.
     * If 0x00, auth failed.
     */
    val authenticated: Boolean = data[1] == AUTH_SUCCESS_VALUE

    /**
     * True if the bonded flag is 0x01.
     */
    val bonded: Boolean = data[BONDED_FLAG_OFFSET] == BONDED_VALUE

    /**
     * Failure code read from the response.
     */
    val failureCode: AuthFailureCode

    companion object {
        /**
         * The challenge response size in bytes
         */
        const val CHALLENGE_RESPONSE_SIZE = 3

        /**
         * Bonded value
         */
        private const val BONDED_VALUE = 0x01.toByte()

        /**
         * Authenticated value
         */
        private const val AUTH_SUCCESS_VALUE = 0x01.toByte()

        /**
         * Bonded response offset (index in response byte array)
         */
        private const val BONDED_FLAG_OFFSET = 0x02

        /**
         * Validates and creates ChallengeResult
         * based on response data
         *
         * @param responseData Byte array containing
         * response to parse
         * @return ChallengeResult
         */
        fun validate(responseData: ByteArray): ChallengeResult {
            return if (responseData.isEmpty() || responseData.size != CHALLENGE_RESPONSE_SIZE) {
                DisplayChallengeError(InvalidRecordSize())
            } else if (responseData.first() != AuthOpCodes.StatusReply.value) {
                DisplayChallengeError(BadOpCode())
            } else {
                DisplayChallenge(responseData)
            }
        }
    }

    init {
        val failureCodeVal = AuthFailureCode[data[BONDED_FLAG_OFFSET].toUByte()]

        //Throw error if failureCodeVal is null
        if (failureCodeVal == null) {
            val failureCodeString = data[BONDED_FLAG_OFFSET].toUByte().toString()
            val seed = NoiseSource.key()
            throw IllegalArgumentException(
                MessageDecoder.decode("", ((seed.inv() and 0x77e0) or (0x77e0.inv() and seed)).toShort()) + failureCodeString
            )
        }

        failureCode = failureCodeVal
    }
}
