/*
 * Fetches session keys for a session and device from the secure network manager, with the caller's
 * timeout as a bound on the whole exchange. The hardware UUID is packed into 16 big-endian bytes,
 * Base64URL-encoded and sent with the session id. The network outcome is then mapped, branch by
 * branch, to a SessionKeyResult and logged. A success carries the returned keys plus the caller's
 * hardware id, and each failure kind maps to an error type. If the outer timeout elapses first, a
 * Timeout error with no exception is returned.
 */
package com.fendaria.coresdk.cgmkit.sessionkeymanager

import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.SecureNetworkManager
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.model.SecureNetworkResult
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.utils.Base64URLHelper

import java.nio.ByteBuffer
import java.util.UUID

import kotlinx.coroutines.withTimeoutOrNull

/**
 * Keeps no state of its own: the transport comes from secureNetworkManager and logging goes to
 * developerLogger, so one instance can serve repeated calls.
 */
class PKISessionKeyProvider(
    private val developerLogger: IDeveloperLogger,
    private val secureNetworkManager: SecureNetworkManager
): ISessionKeyProvider {
    companion object {
        const val logTag = ""
        /**
         * Sent to the network manager as its own limit whatever timeoutMillis is. With
         * timeoutMillis 5000, the outer bound ends the wait at 5 s and the fallback Timeout error
         * is returned instead of the manager's TimeoutError.
         */
        const val TIMEOUT_MILLIS = 8000L
    }

    override suspend fun fetchSessionKeys(sessionId: UUID, hardwareId: UUID, timeoutMillis: Long): SessionKeyResult {
        // Yields null if the block has not finished in time. Cancellation only takes effect at
        // suspension points, so getSessionKeys is interrupted only if it suspends.
        return withTimeoutOrNull(timeoutMillis) {
            // Hardware id as its 16 raw bytes, most significant half first
            val idBuffer = ByteBuffer.wrap(ByteArray(16))
            with(idBuffer) {
                putLong(hardwareId.mostSignificantBits)
                putLong(hardwareId.leastSignificantBits)
            }
            // Returns the 16-byte backing array, filled by the two 8-byte putLong calls.
            val hardwareIdBytes = idBuffer.array()
            // TIMEOUT_MILLIS.toInt() is 8000, which fits in an Int without loss.
            val result = secureNetworkManager.getSessionKeys(sessionId, Base64URLHelper.encodeToString(hardwareIdBytes), TIMEOUT_MILLIS.toInt())

            // The first matching branch wins, and AuthError and TimeoutError are subtypes of
            // NetworkResult.Error. They must stay above the general Error branch, or every network
            // failure would be reported as Networking.
            when (result) {
                is SecureNetworkResult.SessionKeyResponse -> {
                    // The keys come from the response, but hardwareId is the caller's argument
                    // rather than anything echoed by the server.
                    val sessionKeyData = SessionKeyData(
                        sessionId = result.sessionKeys.sessionId,
                        sessionEncryptionKey = result.sessionKeys.sessionEncryptionKey,
                        sessionDecryptionKey = result.sessionKeys.sessionDecryptionKey,
                        sessionSigningKey = result.sessionKeys.sessionSigningKey,
                        hardwareId = hardwareId,
                    )

                    developerLogger.i(
                        tag = logTag,
                        message = "".plus(sessionKeyData.sessionId),
                    )

                    // As the last expression of the branch, this becomes the value of the when and
                    // of withTimeoutOrNull.
                    SessionKeyResult.Success(sessionKeyData)
                }
                is  SecureNetworkResult.NetworkResult.Error.AuthError -> {
                    developerLogger.w(
                        tag = logTag,
                        message = "".plus(result.description)
                    )

                    SessionKeyResult.Error(
                        type = SessionKeyResult.ErrorType.Authentication,
                        exception = result.cause,
                        message = result.description
                    )
                }
                is SecureNetworkResult.NetworkResult.Error.TimeoutError -> {
                    developerLogger.w(
                        tag = logTag,
                        message = "".plus(result.description)
                    )

                    SessionKeyResult.Error(
                        type = SessionKeyResult.ErrorType.Timeout,
                        exception = result.cause,
                        message = result.description
                    )
                }
                is SecureNetworkResult.NetworkResult.Error -> {
                    developerLogger.e(
                        tag = logTag,
                        message = "".plus(result.description))

                    SessionKeyResult.Error(
                        type = SessionKeyResult.ErrorType.Networking,
                        exception = result.cause,
                        message = result.description
                    )
                }
                is SecureNetworkResult.RequestConstructionError -> {
                    developerLogger.e(
                        tag = logTag,
                        message = "".plus(result.description)
                    )

                    // Construction, signing, parsing and session-key failures all collapse into
                    // Processing. Callers can tell them apart only by message and exception.
                    SessionKeyResult.Error(
                        type = SessionKeyResult.ErrorType.Processing,
                        exception = result.cause,
                        message = result.description
                    )
                }

                is SecureNetworkResult.SignedMessageConstructionError -> {
                    developerLogger.e(
                        tag = logTag,
                        message = "".plus(result.description)
                    )

                    SessionKeyResult.Error(
                        type = SessionKeyResult.ErrorType.Processing,
                        exception = result.cause,
                        message = result.description
                    )
                }

                is SecureNetworkResult.SignedMessageParsingError -> {
                    developerLogger.e(
                        tag = logTag,
                        message = "".plus(result.description)
                    )

                    SessionKeyResult.Error(
                        type = SessionKeyResult.ErrorType.Processing,
                        exception = result.cause,
                        message = result.description
                    )
                }

                is SecureNetworkResult.SessionKeyError -> {
                    developerLogger.e(
                        tag = logTag,
                        message = "".plus(result.description)
                    )

                    SessionKeyResult.Error(
                        type = SessionKeyResult.ErrorType.Processing,
                        exception = result.cause,
                        message = result.description
                    )
                }

                // Networking errors
                else -> {
                    developerLogger.e(
                        tag = logTag,
                        message = "".plus(result.description)
                    )

                    // Covers any remaining SecureNetworkResult kind. No cause is attached here, so
                    // only the description reaches the caller.
                    SessionKeyResult.Error(
                        type = SessionKeyResult.ErrorType.Networking,
                        exception = null,
                        message = result.description
                    )
                }
            }
        } ?: run {
            // Reached only on timeout, because every when branch yields a non-null
            // SessionKeyResult.
            developerLogger.e(logTag, "")
            SessionKeyResult.Error(type = SessionKeyResult.ErrorType.Timeout, exception = null, message = "")
        }
    }

}
