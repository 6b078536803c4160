/*
 * Exposes connectivity as a callable flow: each invocation registers a default-network callback
 * that feeds the monitor's shared state flow.
 */
package app.ui

import com.fendaria.phoenix.system.NetworkMonitor
import kotlinx.coroutines.flow.Flow

public class NetworkStateProvider(
    private val networkMonitor: NetworkMonitor,
) : () -> Flow<Boolean> {
    override fun invoke(): Flow<Boolean> {
        // The watcher reports into the monitor through the bridge.
        networkMonitor.connectivityManager.registerDefaultNetworkCallback(
            ConnectivityWatcher(NetworkStateBridge(networkMonitor))
        )
        return networkMonitor.mutableStateFlow
    }
}
