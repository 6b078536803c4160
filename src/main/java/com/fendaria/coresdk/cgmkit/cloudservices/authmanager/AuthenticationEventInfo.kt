package com.fendaria.coresdk.cgmkit.cloudservices.authmanager

/**
 * Which token flow an authentication event log tells of: an access token fetched with the refresh token,
 * or a refresh token fetched with the authorization code.
 */
enum class AuthenticationEventInfo {
    ACCESS_TOKEN_RETRIEVAL,
    REFRESH_TOKEN_RETRIEVAL
}
