/*
 * Fetches either one platform connection or the full list through the secure networking layer, and
 * returns the response body as text inside a Result. Each public method builds an Endpoint, sends
 * it with an empty JsonObject through requestSecureTransitManager, and then runs two stages. The
 * first stage turns the networking outcome into a Result, logging the body through the transit
 * manager's logger. The second stage logs the outcome under this class's tag and maps an
 * OtherError with status 404 to Success(null). Every log text is assembled at runtime by
 * decodeText or a helper decoder, using keys drawn from the value sources.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.platform.connections

import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.Endpoint
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.RequestSecureTransitManager
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.MersenneTwister
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.CommandHelper
import com.fendaria.sdkutils.reflect.RandomSource
import com.fendaria.sdkutils.reflect.CipherStreamLoader
import com.fendaria.sdkutils.reflect.RandomSource2
import com.fendaria.sdkutils.reflect.ValueCache
import com.fendaria.sdkutils.reflect.StateRandom
import com.fendaria.sdkutils.reflect.StateRegisters
import com.fendaria.sdkutils.reflect.StringCursor
import com.google.gson.JsonObject
import java.net.HttpURLConnection

/**
 * Fetches platform connections through the secure networking layer.
 *
 * @property requestSecureTransitManager
 * @property developerLogger
 */
internal class PlatformConnectionsManager(
    private val requestSecureTransitManager: RequestSecureTransitManager,
    private val developerLogger: IDeveloperLogger
) : IPlatformConnectionsManager {
    /**
     * Evaluated once at construction. The key is inverted, then truncated to 16 bits and
     * sign-extended by toShort().toInt(); for example, a raw value of 0x18000 becomes 0x8000 as a
     * Short, which is -32768 as an Int. Each position then adds a KeyTable entry picked cyclically
     * by index, XORed with 2*key+index.
     */
    private val tag: String = run {
        val key = (StateRandom.value() xor 0x16a1).inv().toShort().toInt()
        decodeText("", 26) { value, index ->
            value + (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (key + key + index))
        }
    }

    /**
     * Decodes an encoded string, mapping each code point's value through [transform]
     * together with its position.
     */
    private inline fun decodeText(encoded: String, length: Int, transform: (value: Int, index: Int) -> Int): String {
        // length is only a capacity. If encoded yields more code points than length, the write
        // below throws ArrayIndexOutOfBoundsException.
        val codePoints = IntArray(length)
        val cursor = StringCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val characterSet = CharacterSet.forCodePoint(codePoint)
            // The CharacterSet chosen for each code point maps it to a value and, after the
            // positional transform, maps the result back, so each character is handled in its own
            // set.
            codePoints[index] = characterSet.fromValue(transform(characterSet.toValue(codePoint), index))
            index++
        }
        // Only the filled prefix is returned, so the result can be shorter than length.
        return String(codePoints, 0, index)
    }

    /**
     * Gets platform connection associated with the given connection ID.
     *
     * @param connectionId The ID of the connection to be fetched.
     * @param connectionType The type of the connection to be fetched.
     * @return [Result] success with getting the platform connection response, failure otherwise.
     */
    override suspend fun getPlatformConnection(
        connectionId: String,
        connectionType: String
    ): Result<String?, SecureNetworkingResult.Error> {
        // The key is drawn fresh on each call and is added three times plus the index at each
        // position.
        val requestKey = (RandomSource2.value() xor 0x26c3).toShort().toInt()
        developerLogger.d(
            tag,
            decodeText("", 39) { value, index -> value + requestKey + requestKey + requestKey + index } + connectionId
        )

        val endpoint = Endpoint.PlatformConnectionDetails(connectionId, connectionType)
        // The request carries no fields; only the endpoint's id and type select the connection.
        val result = requestSecureTransitManager.getSecureNetworkingResult(endpoint, JsonObject())

        val processedResult = when (result) {
            is SecureNetworkingResult.SecureResponse -> {
                try {
                    // A null responseData yields a null response, which still becomes
                    // Success(null).
                    val response = result.responseData?.decodeToString()
                    // The body is logged under the transit manager's logger and a separately
                    // decoded tag, not under this class's tag.
                    val logger = requestSecureTransitManager.developerLogger
                    val firstKey = (StateRegisters.value() xor 0x1a8).toShort().toInt()
                    val secondKey = (StateRegisters.value() xor 0x6b7a).toShort().toInt()
                    val transitTag = decodeText("", 27) { value, index -> value - (firstKey + index) - secondKey }
                    logger.d(
                        transitTag,
                        KeyTable.unscramble("", (StateRegisters.value() xor 0x4861).toShort()) + response
                    )
                    Result.Success(response)
                } catch (exception: Exception) {
                    val logger = requestSecureTransitManager.developerLogger
                    val transitTag = requestSecureTransitManager.TAG
                    val stackTrace = exception.stackTraceToString()
                    val firstKey = (StateRegisters.value() xor 0x3b2).toShort().toInt()
                    val secondKey = (StateRegisters.value() xor 0x880).toShort().toInt()
                    logger.w(
                        transitTag,
                        decodeText("", 41) { value, index -> value - (index * secondKey xor firstKey) } + stackTrace
                    )
                    // Any exception thrown while decoding or logging the body is logged as a
                    // warning with its stack trace. It is then reported as Success(null), the same
                    // outcome as an empty body.
                    Result.Success(null)
                }
            }
            is SecureNetworkingResult.Error -> Result.Failure(result)
        }

        // The second stage sees only Success or Failure, so the body log above always precedes the
        // outcome log here.
        return when (processedResult) {
            is Result.Success -> {
                val successKey = (RandomSource.value() xor 0x4be5).toShort().toInt()
                developerLogger.d(tag, decodeText("", 43) { value, index -> value + successKey + index })
                Result.Success(processedResult.value)
            }
            is Result.Failure -> {
                val failureKey = (StateRegisters.value() xor 0xd41).toShort().toInt()
                // The error's description is appended to the decoded prefix before the 404 check,
                // so a 404 is logged as an error even though it is returned as success.
                developerLogger.e(
                    tag,
                    decodeText("", 40) { value, index -> value - (failureKey xor index) } +
                        (processedResult.reason).description
                )
                val reason = processedResult.reason

                // A missing connection is reported as success without a body.
                if (reason is SecureNetworkingResult.Error.OtherError
                    && reason.info?.statusCode == HttpURLConnection.HTTP_NOT_FOUND) {
                    Result.Success(null)
                } else {
                    // Any other error passes through unchanged. For example, an OtherError with
                    // status 500, or one whose info is null, stays a Failure.
                    processedResult
                }
            }
        }
    }

    /**
     * Gets all platform connections.
     *
     * @return [Result] success with getting the platform connection response, failure otherwise.
     */
    override suspend fun getPlatformConnections(): Result<String?, SecureNetworkingResult.Error> {
        // Entry log for the list request. KeyTable.decode takes the 16-bit truncation of the
        // source value XORed with the constant.
        developerLogger.d(tag, KeyTable.decode("", (RandomSource.value() xor 0x1ae6).toShort()))
        // The list endpoint takes no parameters, and like the single fetch it is sent with an
        // empty JsonObject.
        val endpoint = Endpoint.PlatformConnections
        val result = requestSecureTransitManager.getSecureNetworkingResult(endpoint, JsonObject())

        val processedResult = when (result) {
            is SecureNetworkingResult.SecureResponse -> {
                try {
                    val response = result.responseData?.decodeToString()
                    val logger = requestSecureTransitManager.developerLogger
                    val tagKey = (ValueCache.value() xor 0x2efd).toShort().toInt()
                    // tagKey is applied twice, along with the index, at each position before it is
                    // subtracted.
                    val transitTag = decodeText("", 27) { value, index -> value - (tagKey + tagKey + index) }
                    logger.d(
                        transitTag,
                        CommandHelper.decode(
                            "",
                            (StateRegisters.value() xor 0x1e00).toShort(),
                            (StateRegisters.value() xor 0x748b).toShort()
                        ) + response
                    )
                    Result.Success(response)
                } catch (exception: Exception) {
                    val logger = requestSecureTransitManager.developerLogger
                    val transitTag = requestSecureTransitManager.TAG
                    val stackTrace = exception.stackTraceToString()
                    val errorKey = (MersenneTwister.value() xor 0x52d8).toShort().toInt()
                    logger.w(
                        transitTag,
                        decodeText("", 41) { value, index ->
                            value - (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (errorKey + index))
                        } + stackTrace
                    )
                    // As in the single fetch, a failure while reading or logging the body becomes
                    // Success(null) after a warning.
                    Result.Success(null)
                }
            }
            is SecureNetworkingResult.Error -> Result.Failure(result)
        }

        return when (processedResult) {
            is Result.Success -> {
                // Both keys come from successive MersenneTwister.value() calls; the first shifts
                // by position and the second is added back.
                val firstKey = (MersenneTwister.value() xor 0x180b).toShort().toInt()
                val secondKey = (MersenneTwister.value() xor 0x60d7).toShort().toInt()
                developerLogger.d(tag, decodeText("", 36) { value, index -> value - (firstKey + index) + secondKey })
                Result.Success(processedResult.value)
            }
            is Result.Failure -> {
                developerLogger.e(
                    tag,
                    CipherStreamLoader.decode("", (StateRandom.value() xor 0xffffbcf8.toInt()).toShort()) +
                        processedResult.reason.description
                )
                val reason = processedResult.reason

                // A missing connection is reported as success without a body.
                if (reason is SecureNetworkingResult.Error.OtherError
                    && reason.info?.statusCode == HttpURLConnection.HTTP_NOT_FOUND) {
                    Result.Success(null)
                } else {
                    // Only a 404 from OtherError is turned into Success(null); every other error
                    // is returned as the original Failure.
                    processedResult
                }
            }
        }
    }
}
