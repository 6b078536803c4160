/*
 * Forwards network callbacks to a listener, reporting true on onAvailable and false on onLost,
 * ignoring which network fired.
 */
package app.ui

import android.net.ConnectivityManager
import android.net.Network

class ConnectivityWatcher(private val owner: OnStateChangeListener) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        owner.onStateChanged(true)
    }

    override fun onLost(network: Network) {
        owner.onStateChanged(false)
    }
}
