/*
 * Produces the token for a cloud request from the state held by AuthManager, returning null when
 * it cannot supply one. A valid app instance token is reused until its decoded expiration passes,
 * and is otherwise fetched again. Failing that, an authenticated account's access token is
 * returned unchanged until the stored next-refresh timestamp is reached or a refresh is flagged.
 * At that point a refresh-token or authorization-code grant is sent through the network client.
 * Results are written back through AuthManager as persisted tokens, settings keys, published
 * AuthStatus values and event logs, and most exits reset the shared AuthManager.accessTokenRequest
 * to null.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.authmanager

import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import com.fendaria.cgmfoundation.systemstate.auth.AuthenticationRequired
import com.fendaria.coresdk.cgmkit.cloudservices.appinstancetokenmanager.AppInstanceTokenDecoderUtil
import com.fendaria.coresdk.cgmkit.devutils.InternalKey
import com.fendaria.coresdk.cgmkit.eventlogger.eventloggerhelper.getHashMap
import com.fendaria.coresdk.cgmkit.eventlogger.eventloggerhelper.logNetworkingEvent
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.EntropySource
import com.fendaria.sdkutils.reflect.KeySource
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.LabelDecoder
import com.fendaria.sdkutils.reflect.MessageDecoder
import com.fendaria.sdkutils.reflect.NoiseSource
import com.fendaria.sdkutils.reflect.RandomSource
import com.fendaria.sdkutils.reflect.SaltSource
import com.fendaria.sdkutils.reflect.StateMixer
import com.fendaria.sdkutils.reflect.StringCursor

import kotlinx.coroutines.CoroutineScope

/**
 * Holds only the AuthManager it works through and the config that supplies client credentials and
 * the refresh token URL; all mutable state it touches lives on the AuthManager and its settings
 * service.
 */
internal class TokenRequestCoroutine(
    private val authenticator: AuthManager,
    private val authSettings: AuthManagerConfig
) {

    /**
     * As an operator it is called as instance(scope); the scope only becomes the receiver of run
     * and is not otherwise used in the body.
     */
    suspend operator fun invoke(scope: CoroutineScope): String? = scope.run {

        // Log texts are stored encoded and decoded at runtime
        val tag = run {
            // The decoded text becomes the tag for every log call in this method; key and step are
            // both derived from RandomSource.seed(), so the decoding depends on that seed.
            val key = (RandomSource.seed() xor 0x24a6).toShort()
            val step = (RandomSource.seed() xor 0xd9e).toShort()
            val chars = IntArray(12)
            val cursor = StringCursor("")
            var length = 0
            // The loop walks the source one code point at a time; length is both the output index
            // and the position used to pick a key table entry and to grow the shift.
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val charSet = CharacterSet.forCodePoint(codePoint)
                val offset = charSet.toOffset(codePoint)
                val keys = KeyTable.keys
                val mask = keys[length % keys.size]
                // The shift grows by step for each character, so with key 3 and step 2 the first
                // three characters get shifts 6, 8 and 10.
                val shift = key + key + length * step
                // The XOR of the table entry and the shift is added to the code point's offset,
                // and the sum is converted back through the same character set.
                chars[length] = charSet.fromOffset((mask.toInt() xor shift) + offset)
                length++
            }
            // Only the first length slots of the array form the string, so unused capacity never
            // appears in the tag.
            String(chars, 0, length)
        }

        // A valid app instance token takes precedence over any account login state; the else
        // branch runs only when it is not valid.
        if (authenticator.isAppInstanceTokenValid()) {
            // Reuse the persisted app instance token until it has expired
            authenticator.getPersistedAppInstanceToken()?.let {
                // If no persisted token exists or its expiration cannot be decoded, these lets are
                // skipped and a fresh app instance token is fetched below.
                AppInstanceTokenDecoderUtil().decodeExpirationTime(it)?.let { expirationTime ->
                    AuthManager.accessTokenRequest = null
                    // The check is strict: with expiration 1000 and current epoch time 1000 the
                    // persisted token counts as expired and a new one is requested.
                    return if (expirationTime.time > authenticator.timeProvider.currentTime.epochTime) {
                        it
                    } else {
                        authenticator.getAppInstanceToken().resultValue
                    }
                }
            }

            AuthManager.accessTokenRequest = null
            return authenticator.getAppInstanceToken().resultValue
        } else {
            when (val status = authenticator.authStatus) {
                is AuthStatus.Authenticated -> {
                    // The account id is captured before the network call and is sent with the
                    // token request below.
                    val accountId = status.authenticatedState.accountId
                    // The stored refresh time is used if present; otherwise
                    // saveNextAccessTokenRefreshTimestamp derives one from the authenticated
                    // state, and if that also yields null no refresh decision can be made, so the
                    // call gives up after a warning.
                    val accessTokenRefreshTime =
                        authenticator.settingsService.getKeyValueWithNoFilter(
                            InternalKey.NEXT_ACCESS_TOKEN_REFRESH_TIMESTAMP_KEY.rawKey,
                            Long::class.java
                        )
                            ?: authenticator.saveNextAccessTokenRefreshTimestamp(
                                status.authenticatedState
                            ) ?: run {
                                authenticator.logger.w(
                                    tag,
                                    MessageDecoder.decode("", (EntropySource.seed() xor 0xf98).toShort())
                                )
                                return null
                            }

                    // A refresh is due once the current time reaches the stored timestamp, so
                    // refresh time 500 with now 500 refreshes, or whenever needsRefreshToken is
                    // set, regardless of the timestamp.
                    if (authenticator.timeProvider.currentTime.epochTime >= accessTokenRefreshTime || authenticator.needsRefreshToken) {
                        // The debug text uses the same code-point loop as the tag, but here the
                        // masked shift is subtracted from each offset instead of added.
                        authenticator.logger.d(tag, run {
                            val key = (StateMixer.seed() xor 0x181b).toShort()
                            val step = (StateMixer.seed() xor 0xf29).toShort()
                            val chars = IntArray(44)
                            val cursor = StringCursor("")
                            var length = 0
                            while (cursor.hasNext()) {
                                val codePoint = cursor.nextCodePoint()
                                val charSet = CharacterSet.forCodePoint(codePoint)
                                val offset = charSet.toOffset(codePoint)
                                val keys = KeyTable.keys
                                val mask = keys[length % keys.size]
                                chars[length] = charSet.fromOffset(offset - (mask.toInt() xor (length * step + key)))
                                length++
                            }
                            String(chars, 0, length)
                        })
                        // isWatch is nullable; only an explicit true stops the refresh here, while
                        // null or false carries on.
                        if (authenticator.isWatch == true) {
                            AuthManager.accessTokenRequest = null
                            return null
                        }
                        // Always attempt to use refresh token if available
                        val authorizationToken = authenticator.settingsService.getKeyValueWithNoFilter(
                            InternalKey.AUTHORIZATION_CODE_KEY.rawKey,
                            String::class.java
                        )
                        val refreshToken = authenticator.settingsService.getKeyValueWithNoFilter(
                            InternalKey.REFRESH_TOKEN_KEY.rawKey,
                            String::class.java
                        )
                        val storedAccessToken = authenticator.settingsService.getKeyValueWithNoFilter(
                            InternalKey.ACCESS_TOKEN_KEY.rawKey,
                            String::class.java
                        )
                        // The country code is taken from the access token already stored, falling
                        // back to "" when none can be derived.
                        val countryCode = authenticator.getCountryCode(storedAccessToken) ?: ""
                        // flow records which grant is attempted and is read only when an invalid
                        // grant is logged.
                        var flow: AuthenticationEventInfo =
                            AuthenticationEventInfo.ACCESS_TOKEN_RETRIEVAL
                        // A refresh token is preferred over an authorization code; when both are
                        // stored, the code stays in place until a successful response deletes it.
                        val tokenRequestParams = when {
                            refreshToken != null -> {
                                authenticator.getAccessTokenRequestParameters(
                                    authSettings,
                                    refreshToken
                                )
                            }

                            authorizationToken != null -> {
                                flow = AuthenticationEventInfo.REFRESH_TOKEN_RETRIEVAL
                                authenticator.getRefreshTokenRequestParameters(
                                    authSettings,
                                    authorizationToken
                                )
                            }

                            else -> null
                        }

                        // With neither credential stored the account cannot be refreshed, so
                        // AuthenticationRequired is published before returning null.
                        if (tokenRequestParams == null) {
                            val authRequiredStatus =
                                AuthStatus.AuthenticationRequired(AuthenticationRequired(false))
                            authenticator.logger.i(tag, run {
                                // inv() flips every bit of the XOR result before it is narrowed to
                                // Short.
                                val key = (NoiseSource.seed() xor 0x2171).inv().toShort()
                                val step = (NoiseSource.seed() xor 0x6aa8).inv().toShort()
                                val chars = IntArray(57)
                                val cursor = StringCursor("")
                                var length = 0
                                while (cursor.hasNext()) {
                                    val codePoint = cursor.nextCodePoint()
                                    val charSet = CharacterSet.forCodePoint(codePoint)
                                    val offset = charSet.toOffset(codePoint)
                                    // This variant uses no key table entry and subtracts
                                    // length*step XOR key from each offset.
                                    chars[length] = charSet.fromOffset(offset - ((length * step) xor key.toInt()))
                                    length++
                                }
                                String(chars, 0, length)
                            })

                            authenticator.publishAuthStatus(authRequiredStatus)
                            AuthManager.accessTokenRequest = null
                            return null
                        }
                        // The client credential is clientId and clientSecret joined around the
                        // text LabelDecoder returns.
                        val accessToken = authenticator.networkClient.sendTokenRequest(
                            authSettings.clientId +
                                LabelDecoder.decode("", (SaltSource.seed() xor 0x4d44).inv().toShort()) +
                                authSettings.clientSecret,
                            authSettings.refreshTokenUrl,
                            tokenRequestParams,
                            countryCode,
                            accountId
                        )
                        // Deleting the timestamp after any non-error result means the next call
                        // finds no stored value and asks saveNextAccessTokenRefreshTimestamp for a
                        // fresh one; on error it is kept, or saved again in the general error
                        // branch.
                        if (accessToken !is AuthResult.AccessTokenError) {
                            authenticator.settingsService.deleteKeyValueWithNoFilter(
                                InternalKey.NEXT_ACCESS_TOKEN_REFRESH_TIMESTAMP_KEY.rawKey
                            )
                        }

                        // The two specific error subtypes must stay above the general
                        // AccessTokenError branch, because that branch would also match them.
                        when (accessToken) {
                            is AuthResult.AccessTokenResponse -> {
                                // Clearing the flag means later calls go back to deciding by the
                                // refresh timestamp alone.
                                authenticator.needsRefreshToken = false
                                authenticator.persistAuthTokenResponse(accessToken)
                                authenticator.setAuthStatusToAuthenticated(accessToken)
                                // Remove auth token from key store once we use this token
                                authenticator.settingsService.deleteKeyValueWithNoFilter(
                                    InternalKey.AUTHORIZATION_CODE_KEY.rawKey
                                )
                                AuthManager.accessTokenRequest = null
                                return accessToken.accessToken
                            }

                            is AuthResult.AccessTokenError.InvalidGrantError -> {
                                // After an invalid grant the stored refresh token is deleted and
                                // the user must authenticate again; flow tells the event log
                                // whether a refresh token or an authorization code was rejected.
                                authenticator.eventLogger.logNetworkingEvent(accessToken.getHashMap(authSettings.refreshTokenUrl))
                                authenticator.logAuthenticationEvent(flow)
                                authenticator.deleteRefreshToken()
                                val authRequiredStatus =
                                    AuthStatus.AuthenticationRequired(AuthenticationRequired(false))
                                authenticator.publishAuthStatus(authRequiredStatus)
                                authenticator.logger.e(
                                    tag,
                                    accessToken.errorMsg
                                )
                                AuthManager.accessTokenRequest = null
                                return null
                            }

                            is AuthResult.AccessTokenError.AccountIdMismatch -> {
                                // Unlike an invalid grant, an account mismatch publishes
                                // AuthenticationRequired but keeps the refresh token and logs no
                                // authentication event.
                                authenticator.eventLogger.logNetworkingEvent(accessToken.getHashMap(authSettings.refreshTokenUrl))
                                val authRequiredStatus =
                                    AuthStatus.AuthenticationRequired(AuthenticationRequired(false))
                                authenticator.publishAuthStatus(authRequiredStatus)
                                authenticator.logger.e(
                                    tag,
                                    accessToken.errorMsg
                                )
                                AuthManager.accessTokenRequest = null
                                return null
                            }

                            is AuthResult.AccessTokenError -> {
                                (authenticator.authStatus as? AuthStatus.Authenticated)?.authenticatedState?.let {
                                    // For any other error, a new next-refresh time is stored from
                                    // the current authenticated state, and the existing token
                                    // stays usable while it has not expired.
                                    authenticator.saveNextAccessTokenRefreshTimestamp(
                                        it
                                    )
                                }
                                authenticator.eventLogger.logNetworkingEvent(accessToken.getHashMap(authSettings.refreshTokenUrl))
                                authenticator.logger.e(
                                    tag,
                                    accessToken.errorMsg
                                )
                                // authStatus is read again rather than reusing status, so any
                                // change made while the request ran is seen; the old token is
                                // returned only while its expiration is later than now.
                                val returnAccessToken = (authenticator.authStatus as? AuthStatus.Authenticated)?.run {
                                    if (authenticatedState.expiration.time > authenticator.timeProvider.currentTime.epochTime) {
                                        authenticatedState?.accessToken
                                    } else null
                                }
                                // The warning text differs by whether a still-valid token is being
                                // returned.
                                authenticator.logger.w(
                                    tag,
                                    if (returnAccessToken != null) {
                                        run {
                                            val key = (RandomSource.seed() xor 0x66a1).toShort()
                                            val step = (RandomSource.seed() xor 0x15d5).toShort()
                                            val chars = IntArray(45)
                                            val cursor = StringCursor("")
                                            var length = 0
                                            while (cursor.hasNext()) {
                                                val codePoint = cursor.nextCodePoint()
                                                val charSet = CharacterSet.forCodePoint(codePoint)
                                                // Here the shift is key plus the index plus step,
                                                // subtracted from the offset: with key 3 and step 2
                                                // the first characters move back by 5, 6 and 7.
                                                chars[length] = charSet.fromOffset(charSet.toOffset(codePoint) - (key + length) - step)
                                                length++
                                            }
                                            String(chars, 0, length)
                                        }
                                    } else {
                                        KeyTable.decode("", (KeySource.seed() xor 0x2642).toShort())
                                    }
                                )
                                AuthManager.accessTokenRequest = null
                                return returnAccessToken
                            }
                        }
                    } else {
                        AuthManager.accessTokenRequest = null
                        // With no refresh due, the current access token is returned only while now
                        // is before its expiration: with expiration 2000, now 1999 returns it and
                        // now 2000 returns null.
                        return if (authenticator.timeProvider.currentTime.epochTime < status.authenticatedState.expiration.time) {
                            status.authenticatedState.accessToken
                        } else null
                    }
                }

                is AuthStatus.AuthenticationRequired -> {
                    // An account that needs authentication has no token to offer, so no request is
                    // attempted.
                    AuthManager.accessTokenRequest = null
                    return null
                }
            }
        }
    }
}
