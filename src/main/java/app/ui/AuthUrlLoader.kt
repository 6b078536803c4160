/*
 * When the computed auth status is Authenticated, load stores the access token on the model, then
 * builds a URL from the base url, the session id, decoded segments, the login client id and the
 * account id, and posts it to the model. A status of AuthenticationRequired posts true to the
 * login-required flag instead. load suspends, so it must run in a coroutine.
 */
package app.ui

import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import com.fendaria.phoenix.ui.screens.FendariaWebViewViewModel

/**
 * Retrieves the token, then either posts the web URL built from [url] or signals that a login is required.
 */
class AuthUrlLoader(
    private val model: FendariaWebViewViewModel,
    private val url: String,
) {
    suspend fun load() {
        model.userKeyValueRepository
        model.hub.retrieveToken()
        val status = ComposeHelpers2.computeAuthStatus(model.userKeyValueRepository, model.hub)
        // Any other non-authenticated status returns without posting anything.
        if (status !is AuthStatus.Authenticated) {
            if (status is AuthStatus.AuthenticationRequired) {
                model._loginRequired.postValue(true)
            }
            return
        }
        model.accessToken = status.authenticatedState.accessToken
        val claims: JwtClaims = JwtClaims
        // A missing subject or session id becomes an empty string, so the URL still builds.
        val accountId = claims.getSubject(model.accessToken) ?: ""
        val sessionId = claims.getSessionId(model.accessToken) ?: ""
        // An empty base url returns here, after the token has already been stored on the model.
        if (url.length <= 0) return
        val webUrl = StringBuilder(url)
        webUrl.append(sessionId)
        val queryPart = StringDecoder3.decode("", (HashConstants.getHash() xor 0x674c).toShort())
        webUrl.append(queryPart)
        val clientIdPrefix = PairSensorScreens.decode("", (SeedRandom.nextInt() xor -18566).toShort())
        webUrl.append(clientIdPrefix + model.appEnvironmentConfig.loginClientID)
        if (accountId.length > 0) {
            val prefix = StringBuilder()
            // Decode the text placed in front of the account id
            val offset = (HashConstants.getHash() xor 0x3fdc).toShort()
            val shift = (HashConstants.getHash() xor 0x27d).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = GlyphCodec.of(c)
                // Each code is lowered by offset + index + shift, so at index 2 the reduction is
                // offset + 2 + shift.
                codes[index] = codec.fromCode(codec.toCode(c) - (offset + index) - shift)
                index++
            }
            webUrl.append(prefix.append(String(codes, 0, index)).append(accountId).toString())
        }
        model._webUrl.postValue(webUrl.toString())
    }
}
