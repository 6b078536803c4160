/*
 * Supplies the current CEP flag from the settings view model's feature flag relay on each call.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.SettingsScreenViewModel

class CepEnabledSupplier(
    private val viewModel: SettingsScreenViewModel
) : () -> Boolean {
    override fun invoke(): Boolean = viewModel.gcsFeatureFlagRelay.isCEPEnabled.value!!
}
