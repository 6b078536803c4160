package app.ui

import com.auth0.android.jwt.DecodeException as DecoderException
import com.auth0.android.jwt.JWT

/**
 * JwtClaims object to get claims from JWT token
 */
object JwtClaims {

    private const val JUST_BASE_CLAIM = ""

    /**
     * Returns the string value of the claim with the empty key, "" when it has none,
     * or null when the token is empty or cannot be decoded.
     */
    fun emptyClaim(token: String): String? = try {
        if (token.length > 0) JWT(token).getClaim(JUST_BASE_CLAIM).asString() ?: "" else null
    } catch (ignored: DecoderException) {
        null
    }
    /**
     * Returns the string value of the claim with the empty key, or null when the token is
     * empty, cannot be decoded or the claim has no string value.
     */
    fun claim(token: String): String? = try {
        if (token.length > 0) JWT(token)
            .getClaim(JUST_BASE_CLAIM)
            .asString() else null
    } catch (ignored: DecoderException) {
        null
    }

    /** Returns the token's subject (the user's account id), or null when the token cannot be decoded. */
    fun extractSubject(token: String): String? = try {
        JWT(token).subject
    } catch (ignored: DecoderException) {
        null
    }
}
