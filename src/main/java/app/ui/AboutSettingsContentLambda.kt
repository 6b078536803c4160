/*
 * Wraps AboutSettingsFragment in a callable that renders AboutSettingsContent with the fragment's
 * view model, callbacks built from the fragment and a localized version label.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fendaria.phoenix.R
import com.fendaria.phoenix.ui.screens.settings.about.AboutSettingsFragment

class AboutSettingsContentLambda(
    private val fragment: AboutSettingsFragment
) {
    @Composable
    operator fun invoke() {
        val viewModel = fragment.viewModel
        AboutSettingsContent(
            aboutSettingsViewModel = viewModel,
            onTermsOfUseClicked = TermsOfUseNavigation(fragment),
            onPrivacyPolicyClicked = AboutPrivacyPolicyNavigation(fragment),
            onBackAction = AboutCloseAction(fragment),
            versionLabel = stringResource(id = R.string.about_settings_version)
        )
    }
}
