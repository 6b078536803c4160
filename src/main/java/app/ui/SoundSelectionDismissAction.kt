/*
 * Callback object whose every call tells the reminder view model that the sound selection dialog
 * was dismissed.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections.BtoConnectionsReminderViewModel

class SoundSelectionDismissAction(private val viewModel: BtoConnectionsReminderViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel.onSoundSelectionDialogDismissed()
    }
}
