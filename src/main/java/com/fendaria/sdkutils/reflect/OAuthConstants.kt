package com.fendaria.sdkutils.reflect

internal object OAuthConstants {
    const val accessToken = ""
    const val accessTokenTTL = ""
    const val refreshToken = ""
    const val code = ""
    const val idToken = ""
    const val scope = ""
}
