/*
 * Flow collector that hands each emitted health sync status string to the connections screen
 * fragment's handler, one call per emission.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenFragment
import kotlinx.coroutines.flow.FlowCollector

internal class HealthSyncStatusCollector(
    private val fragment: ConnectionsScreenFragment,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        fragment.handleHealthSyncStatus(value)
    }
}
