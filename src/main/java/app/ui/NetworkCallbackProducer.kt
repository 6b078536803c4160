/*
 * Feeds a coroutine producer with network-usability flags: it registers a default-network
 * callback, emits the current state, then waits until the channel closes.
 */
package app.ui

import android.net.ConnectivityManager
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class NetworkCallbackProducer(
    private val connectivityManager: ConnectivityManager
) {

    suspend fun ProducerScope<Boolean>.invoke() {
        val callback = NetworkStateCallback(
            producerScope = this,
            connectivityManager = connectivityManager,
        )
        connectivityManager.registerDefaultNetworkCallback(callback)
        // trySend does not suspend; the value is dropped if the channel is full or closed.
        trySend(NetworkMonitor.isNetworkUsable(connectivityManager, null))
        // Suspends until the channel closes or the collector cancels; only then is the callback
        // unregistered.
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }

}
