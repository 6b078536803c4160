/*
 * Sets the health-system label on the view model's state flow from three flags checked in order;
 * the first false one picks the label.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenViewModel
import kotlinx.coroutines.flow.update

/**
 * When all three flags are true nothing changes.
 */
private suspend fun HealthSystemStateUpdate(isPaired: Boolean, model: ConnectionsScreenViewModel, isSyncing: Boolean, isStale: Boolean) {
    if (!isPaired) {
        // Each branch also sets hasClickedAction true, statusType 1 and an empty description;
        // update reapplies the copy if another writer races it.
        model._healthSystemState.update {
            it.copy(
                    systemHealthLabel = model.resourceProvider.getString(com.fendaria.phoenix.resources.R.string.connections_health_system_not_paired_label),
                    hasClickedAction = true,
                    statusType = 1,
                    description = "",
            )
            }
    } else if (!isSyncing) {
        // Example: isPaired true and isSyncing false give the syncing label, whatever isStale is.
        model._healthSystemState.update {
            it.copy(
                    systemHealthLabel = model.resourceProvider.getString(com.fendaria.phoenix.resources.R.string.connections_health_system_syncing_label),
                    hasClickedAction = true,
                    statusType = 1,
                    description = "",
            )
            }
    } else if (!isStale) {
        model._healthSystemState.update {
            it.copy(
                    systemHealthLabel = model.resourceProvider.getString(com.fendaria.phoenix.resources.R.string.connections_health_system_offline_label),
                    hasClickedAction = true,
                    statusType = 1,
                    description = "",
            )
        }
    }
}
