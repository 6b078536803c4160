package app.ui

import com.fendaria.phoenix.ui.screens.settings.alerts.recommended.RecommendedAlertSettingsViewModel

/** Turns the recommended alerts that are off back on (the recommended alert settings' change button). */
class RecommendedAlertsFixer(private val viewModel: RecommendedAlertSettingsViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.recommendedSettingsChecker.fixWarnings()
    }
}
