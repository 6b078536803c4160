package app.ui

import com.fendaria.phoenix.system.NetworkMonitor

/**
 * Passes the default network's availability, as [ConnectivityWatcher] reports it, to the [NetworkMonitor]'s state.
 */
class NetworkStateBridge(private val networkMonitor: NetworkMonitor) : OnStateChangeListener {
    override fun onStateChanged(isHidden: Boolean) {
        networkMonitor.mutableStateFlow.value = isHidden
    }
}
