/*
 * Refreshes the health-system connection state of a connections view model, and runs as a suspend
 * function over a coroutine scope. If startSync is set, it only launches a background sync
 * coroutine. Otherwise it fetches health-system connections from the injected cloud service, then
 * updates the view model's health-system state, a stored key-value marker and the server-error
 * dialog from the result.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import com.fendaria.appco.dexutils.cloudservice.model.ConnectionType
import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.cloudservices.genericRequests.ICloudService
import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Refreshes the health system connection state: either launches
 * [ConnectionsHealthSystemCoroutine], or fetches the health system connections
 * from the cloud service and updates the state from the result.
 */
class HealthSystemStateLoader(
    private val startSync: Boolean,
    private val model: ConnectionsScreenViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The sync path runs in the view model's own scope on the IO dispatcher, not in the scope
        // passed in, and skips the fetch below.
        if (this.startSync) {
            val coroutine = ConnectionsHealthSystemCoroutine(model = model, showOrErrorScreen = true)
            model.viewModelScope.launch(Dispatchers.IO, block = coroutine)
            return
        }

        // The toggle is read before the fetch, so the dialog decision later uses the state as it
        // was before this call changed anything.
        val isAllowedUsersFetchingEnabled = model._healthSystemState.value.toggle.enabled
        // With no cloud service registered, the call returns and leaves all state unchanged.
        val cloudService = InjectedValues.getValueOrNull(ICloudService::class) ?: return

        val result = cloudService.fetchConnections(ConnectionType.HEALTH_SYSTEM)
        // The same key is used to write the marker on an empty success and to read it on failure.
        val key = StringDecoder3.getFullPerformanceDecorationKey("", (SeededRandom4.nextNonSecureInt() xor 0x47b7).toShort())

        when (result) {
            is Result.Success -> {
                // A null list and an empty list are handled the same way.
                val allowedUsers = result.value as List<ModuleBuilder2>?
                if (allowedUsers.isNullOrEmpty()) {
                    model._healthSystemState.update { state: DiModuleBuilder ->
                        state.copy(enabled = false, allowedUsers = emptyList())
                    }
                    // The stored value is empty, so a later failure finds it blank and takes the
                    // disabled branch.
                    model.keyValueDAO.insert(KeyValue(key = key, value = ""))
                } else if (model.isChecksPassed()) {
                    model.showHealthSystemCard(allowedUsers, true)
                }
            }
            is Result.Failure -> {
                val lastSync = model.keyValueDAO.getValue(key)
                // A null or blank stored value counts as never synced.
                if (lastSync?.isNotBlank() == true) {
                    model._healthSystemState.update { state: DiModuleBuilder ->
                        state.copy(enabled = true,
                            errorMessage = model.resourceProvider.getString(ResourceIds79.healthSystemErrorText),
                            toggle = state.toggle.copy(isError = true),
                            iconType = 1,
                            lastSyncTime = TextDecoder.decode("", (KeySeed.current() xor 0x6527).toShort()))
                    }
                } else {
                    model._healthSystemState.update { state: DiModuleBuilder ->
                        state.copy(enabled = false)
                    }
                }
                // The dialog is posted after either failure branch.
                if (isAllowedUsersFetchingEnabled) {
                    model._showServerErrorDialog.postValue(true)
                }
            }
        }
    }
}
