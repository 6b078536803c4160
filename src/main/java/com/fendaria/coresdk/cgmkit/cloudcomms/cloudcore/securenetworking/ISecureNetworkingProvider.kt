package com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking

import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.universal.ServerCommunicationsNotifier

/**
 * Provides secure requests to the server endpoints.
 */
interface ISecureNetworkingProvider
{
    /**
     * Sends a request securely to the given endpoint.
     *
     * @param endpoint endpoint to make the request to
     * @param body payload data to be sent in the http request
     * @param shouldWrapRequest optional flag to wrap the request data, the default value is false
     * @param timeoutInMilliseconds optional timeout limit, the default is 16000 (16 seconds)
     * @return SecureNetworkingResult instance to contain the result of the secure networking request
     */
    suspend fun requestSecureTransit(
        endpoint: Endpoint,
        body: ByteArray,
        shouldWrapRequest: Boolean = false,
        timeoutInMilliseconds: Int = 16000): SecureNetworkingResult

    val serverCommunicationsNotifier: ServerCommunicationsNotifier

    /**
     * Get the Endpoint url.
     */
    fun resolveEndpointURL(endpoint: Endpoint): String?
}
