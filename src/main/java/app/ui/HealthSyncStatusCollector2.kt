/*
 * Collects the fragment's health data sync status flow and forwards each emitted value to a
 * HealthConnectStatusCollector bound to the same fragment.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.health.HealthConnectDetailsFragment

import kotlinx.coroutines.CoroutineScope

class HealthSyncStatusCollector2(private val fragment: HealthConnectDetailsFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val healthDataSyncStatusFlow = fragment.healthConnectViewModel
            .healthConnectLiveDataHub
            .healthDataSyncStatusFlow
        // Suspends until the flow completes or the calling coroutine is cancelled.
        healthDataSyncStatusFlow.collect(HealthConnectStatusCollector(this.fragment))
    }
}
