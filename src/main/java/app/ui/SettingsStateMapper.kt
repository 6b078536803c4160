/*
 * Turns QuietModesSettings into display text by passing them, with the view model's resource
 * provider, to QuietModesFormatter.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesSettings
import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenViewModel

class SettingsStateMapper(
    val viewModel: AlertsSettingsScreenViewModel,
) : Function1<QuietModesSettings, String?> {
    /**
     * resourceProvider is read from the view model on each call rather than captured once.
     */
    override fun invoke(settings: QuietModesSettings): String {
        return QuietModesFormatter.formatQuietModes(
            settings,
            viewModel.resourceProvider,
        )
    }

}
