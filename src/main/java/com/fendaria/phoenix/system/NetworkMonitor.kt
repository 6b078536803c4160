/*
 * Exposes network availability as a StateFlow<Boolean> whose starting value comes from one
 * NetworkUtils check made when NetworkMonitor is built. The first read of networkStateFlow
 * registers a default-network callback, a ConnectivityWatcher wrapping a NetworkStateBridge that
 * is given this monitor, and later reads return that same flow. The two test-visible methods build
 * a bridge for tests, and only one of them also registers it.
 */
package com.fendaria.phoenix.system

import android.net.ConnectivityManager
import androidx.annotation.RequiresPermission
import androidx.annotation.VisibleForTesting
import app.ui.ConnectivityWatcher
import app.ui.MarkerAnnotation
import app.ui.NetworkStateBridge
import app.ui.NetworkUtils
import app.ui.OnStateChangeListener
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@MarkerAnnotation
class NetworkMonitor(val connectivityManager: ConnectivityManager) {
    /**
     * Public and mutable, so any holder of the monitor can also write to it, not only the
     * registered callback.
     */
    val mutableStateFlow = MutableStateFlow(NetworkUtils.isNetworkAvailable(connectivityManager))

    // Registers a default-network callback that keeps mutableStateFlow up to date.
    @MarkerAnnotation
    @RequiresPermission
    private fun startInternetConnectivityFlow(): StateFlow<Boolean> {
        connectivityManager.registerDefaultNetworkCallback(
            ConnectivityWatcher(NetworkStateBridge(this))
        )
        return mutableStateFlow
    }

    @VisibleForTesting
    internal fun registerInternetAvailableCallback(): OnStateChangeListener =
        NetworkStateBridge(this).apply {
            connectivityManager.registerDefaultNetworkCallback(
                ConnectivityWatcher(
                    this
                )
            )
        }

    @VisibleForTesting
    internal fun buildInternetAvailableInternetCallback(): OnStateChangeListener =
        NetworkStateBridge(this)

    /**
     * Kotlin's lazy runs this block once, so repeated reads return the same flow without
     * registering more callbacks with ConnectivityManager.
     */
    internal val networkStateFlow: StateFlow<Boolean> by lazy {
        startInternetConnectivityFlow()
    }
}
