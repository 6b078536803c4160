/*
 * Exposes SignalLossSettingsViewModel.D1_PLUS_DEFAULT_SOUND as defaultSound, reading the constant
 * again on each property access.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertSound
import com.fendaria.phoenix.ui.screens.settings.alerts.system.signalloss.SignalLossSettingsViewModel

class SignalLossSoundProvider {
    val defaultSound: AlertSound
        get() = SignalLossSettingsViewModel.D1_PLUS_DEFAULT_SOUND
}
