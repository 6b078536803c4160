/*
 * Turns ConnectivityManager network callbacks into WebErrorInfo values for one listener, so each
 * connect or disconnect reaches it as a value.
 */
package app.ui

import android.net.ConnectivityManager
import android.net.Network

/**
 * Forwards network availability changes to the supplied callback.
 */
@Preserved
class NetworkStateCallback2(private val callback: (WebErrorInfo) -> Unit) :
    ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        callback(NetworkAvailable)
    }

    override fun onLost(network: Network) {
        callback(NetworkLost)
    }
}
