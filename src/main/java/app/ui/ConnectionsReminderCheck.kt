/*
 * Packages a reminder view model and two callbacks as a no-argument function that reads the
 * current reminder state each time it is invoked.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections.BtoConnectionsReminderViewModel

class ConnectionsReminderCheck(
    @JvmField val viewModel: BtoConnectionsReminderViewModel,
    @JvmField val onSelectable: () -> Unit,
    @JvmField val onConnected: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        // Connected wins over selectable, and when neither flag is set no callback runs.
        if (viewModel.connectionsReminderState.value.connected) {
            onConnected()
        } else if (viewModel.connectionsReminderState.value.selectable) {
            onSelectable()
        }
    }
}
