/*
 * Splits a 17-byte challenge reply into its hash and data fields; callers go through validate,
 * which checks length and op code and returns an error result instead of throwing.
 */
package com.fendaria.coresdk.transmitter.auth

internal class AuthChallenge : ChallengeResult {
    val data: ByteArray
    val hash: ByteArray

    var key = byteArrayOf()
    var challengeHash = byteArrayOf()

    constructor(responseData: ByteArray) : super() {
        // Byte 0 is the op code, followed by the 8-byte hash and the 8-byte data.
        this.hash = responseData.sliceArray(1..8)
        this.data = responseData.sliceArray(9..16)
    }

    companion object {
        const val RESPONSE_LENGTH = 17

        /**
         * The size check must come first, since first() and the constructor's slices would throw
         * on a short array.
         */
        fun validate(responseData: ByteArray): ChallengeResult = when {
            responseData.size != RESPONSE_LENGTH -> AuthChallengeError(InvalidRecordSize())

            responseData.first() != AuthOpCodes.ChallengeReply.value -> AuthChallengeError(BadOpCode())

            else -> AuthChallenge(responseData)
        }
    }
}
