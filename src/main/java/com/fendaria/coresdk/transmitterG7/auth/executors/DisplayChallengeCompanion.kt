/*
 * Validates a raw authentication reply before wrapping it as a DisplayChallenge: the size test
 * runs first, then the opcode test on its first byte, and each failure returns an Err instead of
 * throwing.
 */
package com.fendaria.coresdk.transmitterG7.auth.executors

import com.fendaria.coresdk.transmitterG7.auth.AuthError
import com.fendaria.coresdk.transmitterG7.auth.AuthOpCodes
import com.fendaria.coresdk.transmitterG7.auth.BadOpCode
import com.fendaria.coresdk.transmitterG7.auth.InvalidRecordSize
import com.fendaria.coresdk.transmitter.auth.DisplayChallenge
import com.fendaria.coresdk.transmitter.util.Err
import com.fendaria.coresdk.transmitter.util.Ok
import com.fendaria.coresdk.transmitter.util.Result

object DisplayChallengeCompanion {
    fun validate(responseData: ByteArray): Result<DisplayChallenge, AuthError> {
        return when {
            // Runs before first() so an empty array never reaches that call; a 2- or 4-byte reply
            // fails here.
            responseData.isEmpty() || responseData.size != 3 -> {
                Err(InvalidRecordSize())
            }

            responseData.first() != AuthOpCodes.StatusReply.value -> {
                Err(BadOpCode())
            }

            else -> {
                Ok(DisplayChallenge(responseData))
            }
        }
    }
}
