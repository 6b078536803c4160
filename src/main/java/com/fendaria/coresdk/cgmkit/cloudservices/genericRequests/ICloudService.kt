package com.fendaria.coresdk.cgmkit.cloudservices.genericRequests

import com.fendaria.cgmfoundation.dexfoundation.Injectable
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult

/**
 * Sends generic requests to the cloud and answers the response body as text.
 */
interface ICloudService : Injectable {
    suspend fun <T : Any> secureCloudRequest(secureRequest: SecureCloudRequest<T>): Result<String, SecureNetworkingResult.Error>

    suspend fun <T : Any> cloudRequest(cloudRequest: CloudRequest<T>): Result<String, SecureNetworkingResult.Error>
}
