/*
 * Supplies a composable body that renders a settings item from the fragment's view model values,
 * passing it a callback built from the fragment and the compose view.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.location.EnableLocationFragment

/**
 * Render content of the composeView
 */
class EnableLocationContent(
    private val fragment: EnableLocationFragment,
    private val composeView: ComposeView
) : (@Composable () -> Unit) {
    @Composable
    override fun invoke() {
        // Both values are read from the view model each time this body runs.
        SettingsItem(
            fragment.viewModel.getCountryFullName(),
            fragment.viewModel.getSupportUrl(),
            EnableLocationCallback4(fragment, composeView),
        )
    }
}
