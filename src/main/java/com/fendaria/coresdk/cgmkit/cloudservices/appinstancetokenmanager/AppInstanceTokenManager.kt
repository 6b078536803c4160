/*
 * Sends an anonymous-login request through the injected secure transit manager and reduces the
 * outcome to an optional token string. A secure response's bytes are decoded to text, parsed with
 * Gson into an access-token response, and only its accessToken is returned. A networking error is
 * passed through unchanged as Failure. A decode or parse exception is logged as a warning with its
 * stack trace and yields Success(null), so callers must read a null value as "no token" rather
 * than as an error.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.appinstancetokenmanager

import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.Endpoint
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.RequestSecureTransitManager
import com.fendaria.coresdk.cgmkit.cloudservices.authmanager.AuthResult
import com.fendaria.coresdk.cgmkit.utils.JsonHelper
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.CharDecoder
import com.fendaria.sdkutils.reflect.CharCursor
import com.fendaria.sdkutils.reflect.ClassNameDecoderB
import com.fendaria.sdkutils.reflect.ConstantSourceD
import com.fendaria.sdkutils.reflect.ConstructorNameDecoder
import com.fendaria.sdkutils.reflect.IntSourceB
import com.fendaria.sdkutils.reflect.IntSourceE
import com.fendaria.sdkutils.reflect.IntSourceF

class AppInstanceTokenManager(private val secureTransitManager: RequestSecureTransitManager) {

    /**
     * Retrieves the app instance token through an anonymous login request.
     */
    suspend fun getAppInstanceToken(appInstanceTokenRequest: AppInstanceTokenRequest, shouldRetryApiCall: Boolean = false): Result<String?, SecureNetworkingResult.Error> {
        // The body comes from AppInstanceTokenRequest.getRequestBodyString() and goes to
        // Endpoint.AnonymousLogin; the when covers exactly SecureResponse and Error.
        val accessTokenResult: Result<AuthResult.AccessTokenResponse?, SecureNetworkingResult.Error> = when (val secureNetworkingResult = secureTransitManager.getSecureNetworkingResult(Endpoint.AnonymousLogin, appInstanceTokenRequest.getRequestBodyString())) {
            is SecureNetworkingResult.SecureResponse -> {
                try {
                    val decodedResponse: String? = secureNetworkingResult.responseData?.decodeToString()
                    val logger = secureTransitManager.developerLogger
                    // The log tag is rebuilt on each call: each character value is reduced by the
                    // KeyTable key at index modulo the table size, xor (tagShift + index).
                    val tagShift = (IntSourceE.get() xor 0x104f).toShort()
                    val tag = decodeChars("", 27) { value, index ->
                        value - (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (tagShift + index))
                    }
                    val responsePrefix = ClassNameDecoderB.decode("", (ConstantSourceD.get() xor 0x1172).toShort(), (ConstantSourceD.get() xor 0x69a9).toShort())
                    // The response body carries the access token, so it is kept out of the log
                    logger.d(tag, responsePrefix)
                    // A null or empty body is replaced by a constant text, so fromJson always
                    // receives input.
                    val json: String = if (decodedResponse.isNullOrEmpty()) ConstructorNameDecoder.decode("", (IntSourceF.get() xor 0xf97).toShort()) else decodedResponse
                    // A body that is not valid JSON throws here and is handled by the catch below.
                    Result.Success(JsonHelper.gsonWithNoAdapters.fromJson(json, AuthResult.AccessTokenResponse::class.java))
                } catch (exception: Exception) {
                    // The warning prefix uses index * warningStep xor warningBase; at index 0 this
                    // adds only warningBase.
                    val warningBase = (IntSourceB.get() xor 0x6606.inv()).toShort()
                    val warningStep = (IntSourceB.get() xor 0x5064.inv()).toShort()
                    val warningPrefix = decodeChars("", 41) { value, index ->
                        value + ((index * warningStep) xor warningBase.toInt())
                    }
                    secureTransitManager.developerLogger.w(secureTransitManager.TAG, warningPrefix + exception.stackTraceToString())
                    // Failures after a secure response are reported as Success(null), not Failure.
                    Result.Success(null)
                }
            }

            is SecureNetworkingResult.Error -> {
                Result.Failure(secureNetworkingResult)
            }
        }

        // Keeps the Failure as is and unwraps Success to the token field, which stays null if the
        // response or its token is null.
        return when (accessTokenResult) {
            is Result.Failure -> accessTokenResult
            is Result.Success -> Result.Success(accessTokenResult.value?.accessToken)
        }
    }
}

/**
 * Decodes an obfuscated string, mapping each character value through [transform] with its index.
 */
private inline fun decodeChars(encoded: String, capacity: Int, transform: (value: Int, index: Int) -> Int): String {
    // The buffer holds at most capacity values, so the decoded text must not yield more characters
    // than the capacity passed in.
    val chars = IntArray(capacity)
    val cursor = CharCursor(encoded)
    var length = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val decoder = CharDecoder.of(codePoint)
        // Each code point is mapped to a value by its CharDecoder, transformed with its position,
        // then mapped back by the same decoder.
        chars[length] = decoder.fromValue(transform(decoder.toValue(codePoint), length))
        length++
    }
    return String(chars, 0, length)
}
