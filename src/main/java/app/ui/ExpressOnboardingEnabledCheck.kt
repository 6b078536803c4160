/*
 * Wraps the settings view model as a Boolean function that reads the express onboarding flag's
 * current value on each call.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.SettingsScreenViewModel

class ExpressOnboardingEnabledCheck(
    private val viewModel: SettingsScreenViewModel,
) : () -> Boolean {
    override fun invoke(): Boolean {
        return viewModel.gcsFeatureFlagRelay.isExpressOnboardingFeatureEnabled().value
    }
}
