/*
 * Forwards connectivity changes to a monitor: onAvailable passes the network with true, and onLost
 * passes it with false. Other callbacks keep the base class's empty behaviour.
 */
package app.ui

import android.net.ConnectivityManager
import android.net.Network

class NetworkStateCallback(private val monitor: NetworkMonitor2) : ConnectivityManager.NetworkCallback() {

        override fun onAvailable(network: Network) {
            monitor.updateNetwork(network, true)
        }

        override fun onLost(network: Network) {
            monitor.updateNetwork(network, false)
        }
    }
