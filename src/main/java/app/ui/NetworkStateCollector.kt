/*
 * Suspends while collecting the checker's network state flow, handing each value to an
 * InternetAvailabilityCollector built around the same checker.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.share.ShareTrackerChecker

class NetworkStateCollector(val checker: ShareTrackerChecker) {

    suspend fun collectNetworkState() {
        checker.networkMonitor.networkStateFlow.collect(
            InternetAvailabilityCollector<Boolean>(checker)
        )
    }
}
