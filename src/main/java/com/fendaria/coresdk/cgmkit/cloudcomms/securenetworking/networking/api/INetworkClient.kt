/*
 * Declares a client that suspends while it sends an HttpRequest as a post, then returns the
 * outcome as a SecureNetworkResult.NetworkResult.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.api

import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.model.HttpRequest
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.model.SecureNetworkResult

interface INetworkClient {
    /**
     * Performs a post request with the specified request.
     */
    suspend fun post(request: HttpRequest): SecureNetworkResult.NetworkResult
}
