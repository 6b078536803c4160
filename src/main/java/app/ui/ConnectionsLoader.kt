/*
 * Looks up the injected cloud service, requests HEALTH_SYSTEM connections, and branches on the
 * Result; only the success path writes to the view model's backing field.
 */
package app.ui

import com.fendaria.appco.dexutils.cloudservice.model.ConnectionType
import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult
import com.fendaria.coresdk.cgmkit.cloudservices.genericRequests.ICloudService
import com.fendaria.phoenix.ui.MainActivityViewModel

// Loads the health system connections and publishes them on the view model.
class ConnectionsLoader(private val model: MainActivityViewModel) {
    suspend operator fun invoke() {
        // With no ICloudService injected, the call returns without touching the view model.
        val cloudService = InjectedValues.getValueOrNull(ICloudService::class) ?: return
        when (val result = fetchConnections(cloudService, ConnectionType.HEALTH_SYSTEM)) {
            is Result.Failure -> {
                // The cast expects the failure reason to be a SecureNetworkingResult.Error so its
                // description can be appended.
                val error = result.reason as SecureNetworkingResult.Error
                val message = getHealthSystemsState("", (StringSeed.value() xor 0x3fd6).toShort()) + error.description
                "".unscramble((PairSeed.value() xor 0x7450).toShort(), (PairSeed.value() xor 0x2472).toShort())
            }
            is Result.Success -> {
                // A null success value returns early, leaving earlier connections in place.
                val connections = result.value ?: return
                model._platformConnections.value = connections
            }
        }
    }
}
