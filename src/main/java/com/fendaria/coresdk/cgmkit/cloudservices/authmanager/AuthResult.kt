/*
 * Turns an authorization callback URI into either a token response or an error, as one sealed
 * result type. The factory in AccessTokenResponse's companion parses the URI and moves any
 * fragment into the query. It then reads the query parameters, decodes the JWT with
 * AccessTokenDecoder when one is present, and fills in defaults for whatever is missing. Every
 * exception raised while parsing or decoding is caught and returned as FailedToParseError, so
 * callers branch on the returned subtype instead of catching.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.authmanager

import android.net.Uri
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.google.gson.annotations.SerializedName
import java.util.concurrent.TimeUnit

/**
 * Sealed, so a `when` over the result can cover the response and every error subtype without an
 * else branch.
 */
sealed class AuthResult {
    // For getting access token
    data class AccessTokenResponse(
        @SerializedName("access_token") val accessToken: String,
        @SerializedName("expires_in") val accessTokenTTL: Long,
        @SerializedName("id_token") val idToken: String?,
        @SerializedName("refresh_token") val refreshToken: String?,
        @SerializedName("code") val code: String?,
        @SerializedName("scope") val scope: String?,
        @SerializedName("accountId") val accountId: String,
        @SerializedName("tokenExpirationTime") val tokenExpirationTime: Long,
        @SerializedName("isDataSharePermitted") val isDataSharePermitted: Boolean,
        @SerializedName("isConsentRequired") val isConsentRequired: Boolean
    ) : AuthResult() {
        /**
         * Compares the same ten constructor fields that hashCode combines, so equal objects always
         * hash alike.
         */
        override fun equals(other: Any?): Boolean {
            if(this === other) return true
            if(other !is AccessTokenResponse) return false
            return this.accessToken == other.accessToken &&
                    this.accessTokenTTL == other.accessTokenTTL &&
                    this.idToken == other.idToken &&
                    this.refreshToken == other.refreshToken &&
                    this.code == other.code &&
                    this.scope == other.scope &&
                    this.accountId == other.accountId &&
                    this.tokenExpirationTime == other.tokenExpirationTime &&
                    this.isDataSharePermitted == other.isDataSharePermitted &&
                    this.isConsentRequired == other.isConsentRequired
        }

        /**
         * Standard 31-multiplier fold over the fields in declaration order; a null nullable field
         * contributes 0.
         */
        override fun hashCode(): Int {
            var result = accessToken.hashCode()
            result = 31 * result + accessTokenTTL.hashCode()
            result = 31 * result + (idToken?.hashCode() ?: 0)
            result = 31 * result + (refreshToken?.hashCode() ?: 0)
            result = 31 * result + (code?.hashCode() ?: 0)
            result = 31 * result + (scope?.hashCode() ?: 0)
            result = 31 * result + accountId.hashCode()
            result = 31 * result + tokenExpirationTime.hashCode()
            result = 31 * result + isDataSharePermitted.hashCode()
            result = 31 * result + isConsentRequired.hashCode()
            return result
        }

        /**
         * Joins the ten values in declaration order with no separators or field names; null fields
         * appear as the text null.
         */
        override fun toString(): String {
            return "$accessToken" +
                    "$accessTokenTTL" +
                    "$idToken" +
                    "$refreshToken" +
                    "$code" +
                    "$scope" +
                    "$accountId" +
                    "$tokenExpirationTime" +
                    "$isDataSharePermitted" +
                    "$isConsentRequired"
        }

        companion object {
            /**
             * One hour, that is 3600 seconds; used as the default TTL and as the offset for the
             * fallback expiration time.
             */
            internal val DEFAULT_TOKEN_EXPIRATION_TIME_IN_SECONDS = TimeUnit.HOURS.toSeconds(1L)

            /**
             * Never throws for failures inside its try blocks and returns FailedToParseError
             * instead; the decoder is a parameter with a default, so a caller can pass a different
             * instance.
             */
            fun from(
                callbackUri: String,
                currentTime: CalculatedTime,
                jwtDecoder: AccessTokenDecoder = AccessTokenDecoder()
            ): AuthResult {
                // Declared before the try blocks so the final constructor call can use them; each
                // catch returns, so reaching the end means every value was assigned.
                var uri: Uri
                var accessToken: String
                var accessTokenTTL: Long
                var idToken: String?
                var refreshToken: String?
                val code: String?
                var scope: String?
                var jwt: String? = null
                var accessTokenDTO: AccessToken? = null
                // accountId from the decoded access token
                var accountId = ""
                // Seconds, since both of its sources below are in seconds.
                var tokenExpirationTime: Long
                val isDataSharePermitted: Boolean
                val isConsentRequired: Boolean

                // A parse failure yields FailedToParseError carrying the exception message, which
                // may be null.
                try {
                    uri = Uri.parse(callbackUri)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    return AccessTokenError.FailedToParseError(ex.message)
                }
                // Kept because uri is reassigned and the rebuilt URI still needs the original
                // scheme, authority and fragment.
                val originalUri = uri

                try {
                    // Parameters delivered in the fragment are moved into the query
                    uri = originalUri.fragment?.let {
                        val newUri = Uri.Builder()
                            .scheme(originalUri.scheme)
                            .authority(originalUri.authority)
                            .encodedQuery(originalUri.fragment)
                            .build()

                        return@let newUri
                    } ?: originalUri
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    return AccessTokenError.FailedToParseError(ex.message)
                }

                try {
                    // A missing value falls back to 3600, while a non-numeric one throws
                    // NumberFormatException and ends in FailedToParseError.
                    accessTokenTTL = uri.getQueryParameter("")?.toLong() ?: DEFAULT_TOKEN_EXPIRATION_TIME_IN_SECONDS
                    jwt = uri.getQueryParameter("")

                    // The decoder runs only when a JWT is present, and its exceptions are caught
                    // below.
                    jwt?.let {
                        accessTokenDTO = jwtDecoder.decodeJWT(it)
                    }

                    refreshToken = uri.getQueryParameter("")
                    idToken = uri.getQueryParameter("")
                    code = uri.getQueryParameter("")
                    scope = uri.getQueryParameter("")
                    // The access token is the raw JWT string, or empty when none was delivered.
                    accessToken = jwt ?: ""

                    // accountId stays empty when there is no JWT or the decoded token has no
                    // account id.
                    jwt?.let {
                        accessTokenDTO?.accountId?.let {
                            accountId = it
                        }
                    }

                    // Without a decoded expiration, for example epochTime 5000 ms, the result is 5
                    // + 3600 = 3605 seconds.
                    tokenExpirationTime = accessTokenDTO?.expirationTime ?: (TimeUnit.MILLISECONDS.toSeconds(currentTime.epochTime) + DEFAULT_TOKEN_EXPIRATION_TIME_IN_SECONDS)
                    // Both flags default to false when there is no decoded token or it lacks the
                    // value.
                    isDataSharePermitted = accessTokenDTO?.isDataSharePermitted ?: false
                    isConsentRequired = accessTokenDTO?.isConsentRequired ?: false
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    return AccessTokenError.FailedToParseError(ex.message)
                }

                return AccessTokenResponse(
                    accessToken,
                    accessTokenTTL,
                    idToken,
                    refreshToken,
                    code,
                    scope,
                    accountId,
                    tokenExpirationTime,
                    isDataSharePermitted,
                    isConsentRequired
                )
            }
        }
    }

    // Error Respond
    sealed class AccessTokenError(val errorMsg: String) : AuthResult() {
        /**
         * A null message becomes an empty errorMsg on the base class, while errorMessage keeps the
         * null; the three subtypes below follow the same rule.
         */
        data class FailedToParseError(val errorMessage: String?) : AccessTokenError(errorMessage ?: "")
        data class TokenRequestError(val errorMessage: String?) : AccessTokenError(errorMessage ?: "")
        data class AccountIdMismatch(val errorMessage: String?) : AccessTokenError(errorMessage ?: "")
        data class InvalidGrantError(val errorMessage: String?) : AccessTokenError(errorMessage ?: "")
    }
}
