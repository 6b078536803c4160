package com.fendaria.coresdk.cgmkit.cloudservices.genericRequests

import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.Endpoint
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.RequestSecureTransitManager
import com.fendaria.coresdk.cgmkit.utils.JsonHelper

/**
 * Sends generic requests to a server path through the secure transit manager: the request's data goes as
 * JSON, the response body comes back as text.
 */
class CloudService(
    private val secureTransitManager: RequestSecureTransitManager,
) : ICloudService {

    override suspend fun <T : Any> secureCloudRequest(
        secureRequest: SecureCloudRequest<T>,
    ): Result<String, SecureNetworkingResult.Error> =
        send(secureRequest.path, secureRequest.data, DEFAULT_TIMEOUT_MILLISECONDS)

    override suspend fun <T : Any> cloudRequest(
        cloudRequest: CloudRequest<T>,
    ): Result<String, SecureNetworkingResult.Error> =
        send(cloudRequest.endpoint.path, cloudRequest.data, cloudRequest.timeoutInMilliseconds)

    private suspend fun send(
        path: String,
        data: Any,
        timeoutInMilliseconds: Int,
    ): Result<String, SecureNetworkingResult.Error> {
        val body = data as? String ?: JsonHelper.gsonWithNoAdapters.toJson(data)
        return when (
            val result = secureTransitManager.getSecureNetworkingResult(Endpoint.Custom(path), body, timeoutInMilliseconds)
        ) {
            is SecureNetworkingResult.SecureResponse -> Result.Success(result.responseData?.decodeToString() ?: "")
            is SecureNetworkingResult.Error -> Result.Failure(result)
        }
    }

    private companion object {
        const val DEFAULT_TIMEOUT_MILLISECONDS = 16000
    }
}
