package app.ui

import com.fendaria.phoenix.ui.screens.settings.alerts.system.briefsensorissue.BriefSensorIssueSettingsViewModel

/**
 * Persists the brief sensor issue settings via the view model.
 */
class BriefSensorIssueSaveSettings(
    private val model: BriefSensorIssueSettingsViewModel
) : suspend () -> Unit {
    /**
     * Triggers persistence logic in the view model.
     */
    override suspend operator fun invoke() {
        model.saveSettings()
    }
}
