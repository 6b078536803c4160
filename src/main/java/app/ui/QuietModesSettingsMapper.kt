/*
 * Wraps the quiet-modes formatter as a one-argument function that turns each QuietModesSettings
 * into display text, using the technical alert view model's resource provider.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesSettings
import com.fendaria.phoenix.ui.screens.settings.alerts.system.technical.TechnicalAlertSettingsViewModel

class QuietModesSettingsMapper(private val viewModel: TechnicalAlertSettingsViewModel) :
    Function1<QuietModesSettings, String> {
    override fun invoke(p1: QuietModesSettings): String {
        return QuietModesTextFormatter.getQuietModesText(p1, viewModel.resourceProvider)
    }
}
