package com.fendaria.coresdk.transmitterG7.auth.executors

import com.fendaria.coresdk.transmitterG7.auth.AuthError
import com.fendaria.coresdk.transmitterG7.auth.AuthOpCodes
import com.fendaria.coresdk.transmitterG7.auth.BadOpCode
import com.fendaria.coresdk.transmitterG7.auth.InvalidRecordSize
import com.fendaria.coresdk.transmitter.util.Err
import com.fendaria.coresdk.transmitter.util.Ok
import com.fendaria.coresdk.transmitter.util.Result

/** Class to represent an AuthChallenge and validate an AuthChallenge response */
internal class AuthChallenge(
    responseData: ByteArray,
) {

    val hash: ByteArray
    val data: ByteArray
    var key = ByteArray(0)

    init {
        hash = responseData.slice(IntRange(1, 8)).toByteArray()
        data = responseData.slice(IntRange(9, 16)).toByteArray()
    }

    companion object {

        const val CHALLENGE_DATA_SIZE = 8
        const val EXPECTED_RECORD_SIZE = 17

        /**
         * @param responseData is the packet received from the Transmitter.
         * @param challengeHash is a copy of the challenge hash saved from the
         * challenge sent to be validated.
         */
        fun validate(
            responseData: ByteArray,
            challengeHash: ByteArray,
        ): Result<AuthChallengeResponse, AuthError> {
            if (responseData.size != EXPECTED_RECORD_SIZE) {
                return Err(InvalidRecordSize())
            }

            if (responseData.first() != AuthOpCodes.ChallengeReply.value) {
                return Err(BadOpCode())
            }

            val authChallenge = AuthChallenge(responseData)

            return Ok(
                AuthChallengeResponse(
                    authChallenge,
                    challengeHash,
                )
            )
        }
    }

}
