package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections.BtoConnectionsReminderViewModel

/**
 * Passes the toggle state change to the ViewModel.
 */
public class ConnectionsReminderToggleLambda(
    val viewModel: BtoConnectionsReminderViewModel,
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        viewModel.onReminderStateChanged(isChecked)
    }
}
