/*
 * Reports to a StateListener whether any network offers internet access. Creating the monitor
 * registers a NetworkCallback for internet-capable networks. dispatchUpdate re-checks every known
 * network and passes the result to onActiveChanged. shutdown unregisters that callback.
 */
package app.ui

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

@SuppressLint("MissingPermission")
class NetworkMonitor2(
    private val manager: ConnectivityManager,
    private val listener: StateListener
) : ComponentLifecycle {

    /**
     * The callback holds this monitor so it can forward updates to dispatchUpdate.
     */
    private val callback = NetworkCallback(this)

    init {
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        manager.registerNetworkCallback(request, callback)
    }

    fun dispatchUpdate(
        network: Network,
        hasInternet: Boolean
    ) {
        // The network that changed uses the passed hasInternet flag instead of a fresh query;
        // every other network is queried.
        val isActive = manager.allNetworks.any { item ->
            if (item == network) hasInternet else hasCapability(item)
        }
        listener.onActiveChanged(isActive)
    }

    override fun shutdown() {
        manager.unregisterNetworkCallback(callback)
    }

    override fun hasActiveNetwork(): Boolean =
        manager.allNetworks.any(::hasCapability)

    private fun hasCapability(network: Network): Boolean {
        val capabilities = manager.getNetworkCapabilities(network)
        // Null capabilities, as for an unknown network, count as no internet.
        return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }
}
