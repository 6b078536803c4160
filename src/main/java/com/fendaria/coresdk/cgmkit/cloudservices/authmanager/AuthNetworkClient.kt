/*
 * Exchanges client credentials for an access token at a refresh URL and turns the response and
 * most failures into an AuthResult. sendTokenRequest first runs a static check located by
 * reflection, then posts the request, parses the JSON body with Gson, logs a copy of the response,
 * and validates the access token through AccessTokenDecoder against the caller's current account
 * id. HTTP failures are logged with status, response, message and error body, and an error field
 * matching a decoded code yields InvalidGrantError. Labels and messages are built at runtime by
 * decode helpers whose keys are provider values XORed with fixed constants, several of them
 * through the local decodeString.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.authmanager

import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.utils.Base64URLHelper
import com.fendaria.coresdk.cgmkit.utils.JsonHelper
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.CryptoUtils
import com.fendaria.sdkutils.reflect.MersenneTwister
import com.fendaria.sdkutils.reflect.PayloadLoader
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.ArchiveScanner
import com.fendaria.sdkutils.reflect.DiagnosticHelper
import com.fendaria.sdkutils.reflect.TxStateHelper
import com.fendaria.sdkutils.reflect.RandomSource
import com.fendaria.sdkutils.reflect.RandomSource2
import com.fendaria.sdkutils.reflect.ReflectiveDispatcher
import com.fendaria.sdkutils.reflect.ValueCache
import com.fendaria.sdkutils.reflect.RandomGenerator
import com.fendaria.sdkutils.reflect.StateRegisters
import com.fendaria.sdkutils.reflect.SdkUtils
import com.fendaria.sdkutils.reflect.EntropySource
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.EnvironmentChecker
import com.fendaria.sdkutils.reflect.SeedTable
import retrofit2.HttpException
import com.google.gson.JsonSyntaxException
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.InvocationTargetException

/**
 * Keeps no mutable state of its own; each call creates a fresh AccessTokenDecoder, so concurrent
 * calls share only authTokenRequest and developerLogger.
 */
class AuthNetworkClient(
    private val authTokenRequest: AuthTokenRequest,
    private val developerLogger: IDeveloperLogger,
) : IAuthNetworkClient {

    /**
     * When accountIdFromCurrentToken is null, any account id in the new token is accepted;
     * otherwise the decoded id must equal it.
     */
    override suspend fun sendTokenRequest(
        clientAuthInfo: String,
        refreshTokenUrl: String,
        requestParams: Map<String, String>,
        countryCode: String,
        accountIdFromCurrentToken: String?,
    ): AuthResult {
        // Invokes a static no-argument method whose class and method names are stored encoded
        val check = Class.forName(
            CryptoUtils.decode(
                "",
                (StateRegisters.value() xor 0x2e2e).toShort(),
                (StateRegisters.value() xor 0xb3d).toShort()
            )
        ).getDeclaredMethod(TxStateHelper.decodeWithKey("", (RandomSource.value() xor 0x3522).toShort()))
        // This block sits outside the try below, so an exception from the check aborts before any
        // network call and escapes this method instead of becoming an AuthResult.
        try {
            // Setting isAccessible lets invoke reach a non-public method; the null receiver works
            // because the method is invoked as static.
            check.isAccessible = true
            check.invoke(null)
        } catch (e: InvocationTargetException) {
            // Unwrapping rethrows the check's own exception rather than the reflection wrapper.
            throw e.cause!!
        }

        val responsePrefix = DiagnosticHelper.decode(
            "",
            (MersenneTwister.value() xor 0x16e1).toShort(),
            (MersenneTwister.value() xor 0x2779).toShort()
        )
        // The message built from this key is shared by the HTTP fallback and the exception branch,
        // so both report the same parse-error text.
        val parseErrorKey = (MersenneTwister.value() xor 0x2ebe).toShort()
        val parseErrorMessage = decodeString("", 28) { code, index -> code - (parseErrorKey + index) }
        val logTag = SdkUtils.decode(
            "",
            (StateRegisters.value() xor 0x6c64).toShort(),
            (StateRegisters.value() xor 0x3f8e).toShort()
        )
        // Every branch below assigns this, except the invalid-grant case, which returns early.
        var authResult: AuthResult
        try {
            val authBytes = Base64URLHelper.encodeToString(clientAuthInfo).toByteArray()
            val authPrefixKey = (RandomSource.value() xor 0x221).toShort()
            val authPrefixOffset = (RandomSource.value() xor 0x678f).toShort()
            val authPrefix = decodeString("", 6) { code, index -> code + authPrefixKey + index - authPrefixOffset }
            // use closes the response body after its text is read, releasing it even if reading
            // throws.
            val accessTokenResponse = authTokenRequest.post(
                refreshTokenUrl,
                "$authPrefix$authBytes",
                countryCode,
                requestParams,
            ).use { it.string() }
            // A malformed body makes Gson throw JsonSyntaxException, which the generic catch maps
            // to FailedToParseError.
            val tokenResponse: AuthResult.AccessTokenResponse = JsonHelper.getGsonWithDateFormat()
                .fromJson(accessTokenResponse, AuthResult.AccessTokenResponse::class.java)

            val idTokenKey = (RandomSource.value() xor 0x165a).toShort()
            val loggedIdToken = decodeString("", 28) { code, index -> code - (idTokenKey + idTokenKey + index) }
            val accessTokenKey = (ValueCache.value() xor 0x302b).toShort()
            val accessTokenOffset = (ValueCache.value() xor 0x6ce4).toShort()
            val loggedAccessToken =
                decodeString("", 28) { code, index -> code + accessTokenKey + index + accessTokenOffset }
            val loggedRefreshToken = CryptoUtils.decodeWithKey("", (MersenneTwister.value() xor 0x6548).toShort())

            // The logged copy replaces the token fields with fixed strings
            developerLogger.i(
                logTag,
                responsePrefix + tokenResponse.copy(
                    idToken = loggedIdToken,
                    accessToken = loggedAccessToken,
                    refreshToken = loggedRefreshToken,
                    accountId = tokenResponse.accountId ?: ArchiveScanner.decode(
                        "",
                        (SeedTable.value() xor 0x2526).toShort(),
                        (SeedTable.value() xor 0x4dcd).toShort()
                    )
                )
            )

            // A null result from decodeJWT counts as an unparseable token and yields
            // FailedToParseError with its own decoded message.
            val decoded = AccessTokenDecoder(developerLogger).decodeJWT(tokenResponse.accessToken)

            authResult =
                if (decoded == null) {
                    AuthResult.AccessTokenError.FailedToParseError(
                        ReflectiveDispatcher.decode(
                            "",
                            (RandomSource2.value() xor 0x3957).toShort(),
                            (RandomSource2.value() xor 0x3a75).toShort()
                        )
                    )
                } else {
                    val accountId = decoded.accountId
                    // Example: current id "A" and decoded "A" gives success; current "A" and
                    // decoded "B" gives AccountIdMismatch; current null and decoded "B" gives
                    // success carrying "B".
                    if (accountIdFromCurrentToken == null || accountId == accountIdFromCurrentToken) {
                        // Token strings come from the response, while account id, expiry and the
                        // two consent flags come from the decoded JWT claims.
                        tokenResponse.copy(
                            accountId = accountId,
                            tokenExpirationTime = decoded.expirationTime,
                            isDataSharePermitted = decoded.isDataSharePermitted,
                            isConsentRequired = decoded.isConsentRequired,
                        )
                    } else {
                        val mismatchKey = (RandomSource2.value() xor 0x3567).toShort()
                        AuthResult.AccessTokenError.AccountIdMismatch(
                            decodeString("", 76) { code, index -> code + (mismatchKey.toInt() xor index) }
                        )
                    }
                }

        } catch (httpException: HttpException) {
            // Falls back to an empty string when there is no response, error body or stream; use
            // closes the reader after reading.
            val errorBody = httpException.response()?.errorBody()?.charStream()?.use { it.readText() } ?: ""
            val codeLabel = EnvironmentChecker.decode(
                "",
                (ValueCache.value() xor 0x3509).toShort(),
                (ValueCache.value() xor 0x40e5).toShort()
            )
            val responseLabel = DiagnosticHelper.decodeWithKey("", (ValueCache.value() xor 0x74ba).toShort())
            val messageLabel = PayloadLoader.decodeWithKey("", (EntropySource.value() xor 0xafaf).toShort())
            val bodyKey = (RandomGenerator.value() xor 0xc3d2).toShort()
            val bodyStep = (RandomGenerator.value() xor 0xf68e).toShort()
            // Key bytes are cycled by index, so with a four-entry table index 5 uses entry 1,
            // mixed with a key that grows by bodyStep per character.
            val bodyLabel = decodeString("", 16) { code, index ->
                code - (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (index * bodyStep + bodyKey))
            }
            val closingKey = (RandomGenerator.value() xor 0xfa9e).toShort()
            val closing = decodeString("", 1) { code, index -> code + closingKey * 3 + index }
            developerLogger.e(
                logTag,
                "$codeLabel${httpException.code()}$responseLabel${httpException.response()}" +
                    "$messageLabel${httpException.message()}$bodyLabel$errorBody$closing"
            )

            // An empty or non-JSON body, or a body without the looked-up field, throws
            // JSONException and lands in the catch below.
            try {
                val json = JSONObject(errorBody)
                val error = json.getString(
                    DiagnosticHelper.decode(
                        "",
                        (ValueCache.value() xor 0x7eb4).toShort(),
                        (ValueCache.value() xor 0x5fcb).toShort()
                    )
                )
                val grantKey = (RandomSource.value() xor 0x11a5).toShort()
                val invalidGrantCode = decodeString("", 13) { code, index -> code - (grantKey + index) }
                if (error == invalidGrantCode) {
                    // Returning here skips the generic parse-error assignment after the catch.
                    return AuthResult.AccessTokenError.InvalidGrantError(errorBody)
                }
            } catch (jsonException: JSONException) {
                val separator = SdkUtils.decode(
                    "",
                    (SeedTable.value() xor 0x4c87).toShort(),
                    (SeedTable.value() xor 0x6d76).toShort()
                )
                developerLogger.e(logTag, "${jsonException.message}$separator$errorBody")
            }
            // Any HTTP failure that is not an invalid grant is reported as a parse error.
            authResult = AuthResult.AccessTokenError.FailedToParseError(parseErrorMessage)

        } catch (exception: Exception) {
            // HttpException is matched by the earlier catch, so only other exceptions reach here;
            // the listed types point to malformed data, while the rest, such as I/O failures,
            // become request errors.
            authResult = when (exception) {
                is UnsupportedOperationException,
                is JSONException,
                is ArrayIndexOutOfBoundsException,
                is JsonSyntaxException,
                is NullPointerException -> {
                    AuthResult.AccessTokenError.FailedToParseError(parseErrorMessage)
                }

                else -> {
                    // The exception message may be null and is passed through as is.
                    AuthResult.AccessTokenError.TokenRequestError(exception.message)
                }
            }
        }

        return authResult
    }

}

/** Decodes an encoded string, passing each character code together with its index through [transform]. */
private inline fun decodeString(encoded: String, capacity: Int, transform: (code: Int, index: Int) -> Int): String {
    // Sized by capacity, so the encoded text must not yield more codes than capacity; only the
    // first length slots reach the result.
    val codes = IntArray(capacity)
    val cursor = StringCursor(encoded)
    var length = 0
    while (cursor.hasNext()) {
        val c = cursor.next()
        val charset = CharacterSet.forCode(c)
        // Each code is mapped by its character set to a plain value, transformed with its output
        // position, then mapped back by the same set.
        codes[length] = charset.encode(transform(charset.decode(c), length))
        length++
    }
    return String(codes, 0, length)
}
