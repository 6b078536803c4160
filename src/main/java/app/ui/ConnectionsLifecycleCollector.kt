/*
 * Reruns the connections screen fragment's setup each time the health data sync preference emits,
 * but only while the fragment is at least STARTED. Each emitted state goes through onEach and then
 * collectLatest, and both stages run the same steps. For SyncOn and SyncOff they set up the
 * observers and the progress observer, ask the view model to leave pairing mode and clear the
 * pairing code. SyncOn also asks the view model to maybe prompt a permissions check. SyncUnknown
 * and any other state do nothing.
 */
package app.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenFragment

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onEach

internal class ConnectionsLifecycleCollector(
    private val connectionsScreenFragment: ConnectionsScreenFragment
) {


    suspend fun collect() {
        connectionsScreenFragment.apply {
        // repeatOnLifecycle cancels this block when the fragment drops below STARTED and restarts
        // collection when it returns, and it suspends collect until the lifecycle is destroyed.
        connectionsScreenFragment.lifecycle.repeatOnLifecycle(
            Lifecycle.State.STARTED
        ) {
            SyncPreferences.useHealthDataSync.onEach { useHealthDataSync ->
                when (useHealthDataSync) {
                    HealthDataSyncState.SyncOn -> {
                        setupObservers()
                        setupProgressObserver()
                        connectVm.maybePromptPermissionsCheck(connectionsScreenFragment)
                        connectVm.maybeExitPairingMode()
                        connectVm.clearPairingCode()
                    }
                    HealthDataSyncState.SyncOff -> {
                        setupProgressObserver()
                        setupObservers()
                        connectVm.maybeExitPairingMode()
                        connectVm.clearPairingCode()
                    }
                    HealthDataSyncState.SyncUnknown -> {

                    }
                    else -> {
                    }
                }
            }.collectLatest {
                when (it) {
                    HealthDataSyncState.SyncOn -> {
                        // Only this stage checks binding. If it is null, it logs and skips the
                        // emission, after the onEach stage has already run its steps.
                        if (binding == null) {
                            Console.println { "Binding is null" }
                            return@collectLatest
                        }
                        setupObservers()
                        setupProgressObserver()
                        connectVm.maybePromptPermissionsCheck(connectionsScreenFragment)
                        connectVm.maybeExitPairingMode()
                        connectVm.clearPairingCode()
                    }
                    HealthDataSyncState.SyncOff -> {
                        setupProgressObserver()
                        setupObservers()
                        connectVm.maybeExitPairingMode()
                        connectVm.clearPairingCode()
                    }
                    HealthDataSyncState.SyncUnknown -> {
                    }
                    else -> {

                    }

                }

            }


        }
        }
    }

    }
