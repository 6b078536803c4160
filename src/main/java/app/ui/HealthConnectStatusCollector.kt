/*
 * Passes each sync status string the flow emits to the fragment's handleSyncStatus, one call per
 * value.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.health.HealthConnectDetailsFragment
import kotlinx.coroutines.flow.FlowCollector

class HealthConnectStatusCollector(@JvmField val fragment: HealthConnectDetailsFragment) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        fragment.handleSyncStatus(value)
    }
}
