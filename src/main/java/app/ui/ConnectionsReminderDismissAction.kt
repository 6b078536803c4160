/*
 * Dismisses the sound selection step by logging that the screen disappeared, telling the view
 * model the dialog was dismissed, and then navigating up one destination.
 */
package app.ui

import androidx.navigation.NavHostController
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections.BtoConnectionsReminderViewModel

class ConnectionsReminderDismissAction(
    private val viewModel: BtoConnectionsReminderViewModel,
    private val navHostController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        viewModel.logBtoConnectionsReminderSoundVibrateSoundSelectionScreenDisappeared()
        viewModel.onSoundSelectionDialogDismissed()
        navHostController.navigateUp()
    }
}
