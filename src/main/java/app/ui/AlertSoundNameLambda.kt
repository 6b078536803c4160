/*
 * Wraps the view model's sound-name lookup as a one-argument function, so it can be passed
 * wherever a sound-to-text mapper is expected.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertSound
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections.BtoConnectionsReminderViewModel

class AlertSoundNameLambda(
    val viewModel: BtoConnectionsReminderViewModel,
) : Function1<AlertSound, String> {
    override fun invoke(sound: AlertSound): String {
        return viewModel.getAlertSoundNameText(sound)
    }
}
