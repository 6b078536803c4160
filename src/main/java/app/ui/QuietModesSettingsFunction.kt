/*
 * Formats quiet-mode settings into display text with the view model's resource provider, returned
 * as an untyped value.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesSettings

class QuietModesSettingsFunction(val viewModel: AlertSettingViewModel) : (QuietModesSettings) -> Any? {
    override fun invoke(settings: QuietModesSettings): Any? =
        QuietModesTextFormatter.getQuietModesText(settings, viewModel.resourceProvider)
}
