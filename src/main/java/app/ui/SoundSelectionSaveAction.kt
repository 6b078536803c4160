/*
 * Wraps the reminder view model's sound-selection save handler as a no-argument callback.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections.BtoConnectionsReminderViewModel

class SoundSelectionSaveAction(
    val model: BtoConnectionsReminderViewModel
) : Function0<Unit> {
  override fun invoke() {
    model.onSoundSelectionSaveClicked()
  }
}
