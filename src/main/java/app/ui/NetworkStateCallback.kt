package app.ui

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

import androidx.annotation.RequiresPermission

import kotlinx.coroutines.channels.ProducerScope

// Sends the current connectivity state to the scope on every network change.
class NetworkStateCallback(
    val scope: ProducerScope<Boolean>,
    val connectivityManager: ConnectivityManager,
) : ConnectivityManager.NetworkCallback() {

    @RequiresPermission("")
    override fun onAvailable(network: Network) {
        scope.trySend(NetworkStatus.isConnected(connectivityManager, null))
    }

    @RequiresPermission("")
    override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
        scope.trySend(NetworkStatus.isConnected(connectivityManager, null))
    }

    // The lost network is passed along so it is not counted as connected.
    @RequiresPermission("")
    override fun onLost(network: Network) {
        scope.trySend(NetworkStatus.isConnected(connectivityManager, network))
    }
}
