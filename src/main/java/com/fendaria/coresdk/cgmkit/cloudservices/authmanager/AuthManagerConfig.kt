package com.fendaria.coresdk.cgmkit.cloudservices.authmanager

/**
 * Configs for cloud service and oAuth methods.
 *
 * clientId - Client ID
 * clientSecret - Client secret
 * redirectUrl - Optional redirect URL used during authorization.
 * refreshTokenUrl - Server URL used for token refresh requests.
 */
data class AuthManagerConfig(
    val clientId: String,
    val clientSecret: String,
    val redirectUrl: String?,
    val refreshTokenUrl: String
)
