/*
 * Sends a secure cloud request, parses a successful response with Gson into a connections wrapper
 * and, when a type is passed, keeps only connections of that type; a failed request comes back
 * with its networking error.
 */
package app.ui

import com.fendaria.appco.dexutils.cloudservice.model.ConnectionType
import com.fendaria.appco.dexutils.cloudservice.model.PlatformConnection
import com.fendaria.appco.dexutils.cloudservice.model.PlatformConnectionsWrapper
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult
import com.fendaria.coresdk.cgmkit.cloudservices.genericRequests.ICloudService
import com.fendaria.coresdk.cgmkit.cloudservices.genericRequests.SecureCloudRequest
import com.google.gson.Gson
import com.google.gson.JsonObject

internal suspend fun fetchConnections(
    service: ICloudService,
    type: ConnectionType? = null,
): com.fendaria.cgmfoundation.systemstate.Result<List<PlatformConnection>?, SecureNetworkingResult.Error> {
    val request = SecureCloudRequest("", JsonObject(), false)
    val response = service.secureCloudRequest(request)
    return when (response) {
        is Result.Success -> {
            // If Gson returns null for the body, the result is Success(null), so callers must
            // handle a null list as well as an error.
            val dto = Gson().fromJson(response.value, PlatformConnectionsWrapper::class.java) ?: return Result.Success(null)
            val all = dto.connections
            // Without a type every connection is returned unfiltered
            val filtered = if (type != null) all.filter { it.type == type } else all
            Result.Success(filtered)
        }
        is Result.Failure -> response as Result<List<PlatformConnection>?, SecureNetworkingResult.Error>
    }
}
