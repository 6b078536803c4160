/*
 * Collects the fragment's health data sync status flow and hands each emission to a status
 * collector bound to that same fragment.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenFragment

class HealthDataSyncCollector(private val fragment: ConnectionsScreenFragment) {
    suspend fun collect() {
        fragment.viewModel.healthConnectLiveDataHub.healthDataSyncStatusFlow.collect(
            HealthSyncStatusCollector(fragment)
        )
    }
}
