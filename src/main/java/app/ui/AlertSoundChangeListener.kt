/*
 * Forwards each AlertSound it receives as a function-type callback to the view model's
 * onSoundChange handler.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertSound
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections.BtoConnectionsReminderViewModel

class AlertSoundChangeListener(
    val viewModel: BtoConnectionsReminderViewModel
) : (AlertSound) -> Unit {
    override fun invoke(sound: AlertSound) {
        viewModel.onSoundChange(sound)
    }
}
