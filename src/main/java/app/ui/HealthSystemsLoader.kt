/*
 * Fetches health-system platform connections from the injected cloud service and writes the
 * outcome into the view model's health-system state flow. On success with a list, the state gets
 * the connections, a count of non-active ones and a cleared error flag. On failure, the screen is
 * disabled and the error shown. Both of these paths end loading and clear the selected connection.
 */
package app.ui

import com.fendaria.appco.dexutils.cloudservice.model.ConnectionState
import com.fendaria.appco.dexutils.cloudservice.model.ConnectionType
import com.fendaria.appco.dexutils.cloudservice.model.PlatformConnection
import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.cloudservices.genericRequests.ICloudService
import com.fendaria.phoenix.ui.screens.healthsystems.HealthSystemsViewModel
import kotlinx.coroutines.flow.update

suspend fun loadHealthSystems(model: HealthSystemsViewModel) {
    // getValueOrNull gives null when nothing is registered, and the elvis return then exits
    // without any state change, so isLoading stays as it was.
    val cloudService: ICloudService = InjectedValues.getValueOrNull(ICloudService::class) as ICloudService? ?: return
    when (val result = fetchConnections(
        cloudService,
        ConnectionType.HEALTH_SYSTEM
    )) {
        is Result.Success -> {
            val items: List<PlatformConnection>? = result.value
            // A success carrying a null list also leaves the state untouched.
            if (items != null) {
                // Number of connections that are not active
                val size: Int =
                    items.stream().filter { connection -> connection.state !== ConnectionState.ACTIVE }
                        .count().toInt()
                // update applies the copy against the latest state, so connectionStatus keeps its
                // other fields. For example, three items with one ACTIVE give inactiveCount 2 and
                // text "2". An empty list gives enabled false and a count of 0.
                model._healthSystemState.update { state ->
                    state.copy(
                        isLoading = false,
                        enabled = items.isNotEmpty(),
                        healthSystems = items,
                        resourceProvider = model.resourceProvider.getString(R.string.resources_health_systems_loaded),
                        connectionStatus = state.connectionStatus.copy(showError = false),
                        inactiveCount = size,
                        inactiveCountText = size.toString(),
                        selectedConnection = null
                    )
                }
            }
        }

        is Result.Failure -> model._healthSystemState.update { state ->
            state.copy(
                isLoading = false,
                enabled = false,
                resourceProvider = model.resourceProvider.getString(R.string.resources_health_systems_error),
                connectionStatus = state.connectionStatus.copy(showError = true),
                selectedConnection = null
            )
        }
    }
}
