package app.ui

import com.fendaria.appco.dexanalytics.presentation.screen.settings.ReportsSettingsViewModel

internal class ReportsSettingsActionHandler(
    private val viewModel: ReportsSettingsViewModel,
) : (OnboardingMarker) -> Unit {
    override fun invoke(action: OnboardingMarker) {
        viewModel.acceptAction(action)
    }
}
