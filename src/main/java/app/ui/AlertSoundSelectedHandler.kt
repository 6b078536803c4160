/*
 * Forwards a chosen alert sound setting to the view model's sound/vibrate change handler, acting
 * as an (AlertSoundSetting) -> Unit callback.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.uiutils.alertssettings.AlertSoundSetting
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections.BtoConnectionsReminderViewModel

internal class AlertSoundSelectedHandler(val viewModel: BtoConnectionsReminderViewModel) :
    (AlertSoundSetting) -> Unit {
    override fun invoke(setting: AlertSoundSetting) {
        viewModel.onChangeSoundVibrateOption(setting)
    }
}
