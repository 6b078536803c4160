/*
 * Function object mapping quiet-modes settings to their display text, using the brief sensor issue
 * view model's resource provider for formatting.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesSettings
import com.fendaria.phoenix.ui.screens.settings.alerts.system.briefsensorissue.BriefSensorIssueSettingsViewModel

class QuietModesApplier(private val model: BriefSensorIssueSettingsViewModel) : (QuietModesSettings) -> Any? {
    override fun invoke(settings: QuietModesSettings): Any? {
        return QuietModesTextFormatter.getQuietModesText(settings, model.resourceProvider)
    }
}
