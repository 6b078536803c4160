/*
 * Turns quiet modes settings into text for the signal loss settings by delegating to
 * QuietModesTextFormatter.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesSettings
import com.fendaria.phoenix.ui.screens.settings.alerts.system.signalloss.SignalLossSettingsViewModel

/** Maps quiet mode settings using the view model's resource provider. */
class SignalLossSettingsMapper(val model: SignalLossSettingsViewModel) : Function1<QuietModesSettings, String> {

    override fun invoke(quietModesSettings: QuietModesSettings): String {
        // The view model's resourceProvider is read again on every call rather than once at
        // construction.
        return QuietModesTextFormatter.getQuietModesText(quietModesSettings, model.resourceProvider)
    }
}
