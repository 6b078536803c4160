package com.fendaria.coresdk.cgmkit.cloudservices.authmanager

/**
 * Delegate interface for networking calls to the auth server.
 */
interface IAuthNetworkClient {

    /**
     * Send a token request to the auth server
     *
     * @param clientAuthInfo payload containing client info
     * @param refreshTokenUrl the absolute URL to the Authorization server
     * @param requestParams the map of request field values
     * @param countryCode country code to use in network request requestHeader
     * @param accountIdFromCurrentToken account id of the current token, if any
     *
     * @return the [AuthResult] of the request
     */
    suspend fun sendTokenRequest(clientAuthInfo: String, refreshTokenUrl: String, requestParams: Map<String, String>, countryCode: String, accountIdFromCurrentToken: String? = null): AuthResult
}
