/*
 * Handles the prime detection switch on the G7 pens settings screen. When the switch changes, it
 * logs, marks setup complete and goes to the on or off reset screen.
 */
package app.ui

import android.view.View
import androidx.lifecycle.map
import androidx.navigation.fragment.findNavController
import com.fendaria.appco.dexpolarisui.widget.cells.CellSingleView
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensPrimeDetectionSettingsHostFragment
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class PrimeDetectionToggleListener(val fragment: G7PensPrimeDetectionSettingsHostFragment) :
    CellSingleView.OnCheckedChangeListener {
    override fun onCheckedChanged(isChecked: Boolean) {
        // Acts only when the switch differs from the stored value, so setting it to its current
        // state logs and navigates nothing. The visibility update below still runs.
        if (fragment.viewModel.primeDetection.value != isChecked) {
            val viewModel = fragment.viewModel
            val navController = fragment.findNavController()
            viewModel.logNavId(navController, ButtonAction.G7pensSettingsPrimeDetectionSwitch)
            // Both branches mark setup complete; only the navigation action differs.
            if (isChecked) {
                viewModel.g7PensRepository.setSetupComplete(true)
                viewModel.navigateTo(ResourceProvider.actionFromPrimeDetectionSettingsFragmentToResetPrimeDetectionOptionOn)
            } else {
                viewModel.g7PensRepository.setSetupComplete(true)
                viewModel.navigateTo(ResourceProvider.actionFromPrimeDetectionSettingsFragmentToResetPrimeDetectionOptionOff)
            }
            viewModel.bulkDataLogger.uiControlPress(ButtonAction.G7PensPrimeDetectionSettingsToggle,
                    ScreenName.G7PensActiveDevicePrimeDetectionSettings, isChecked.toString())
            // Assigns a new mapping of pen through PrimeSettingsFunction rather than posting a
            // value to the existing LiveData.
            viewModel.primeDetection = viewModel.pen.map(PrimeSettingsFunction())
        }
        // The extra settings cell is only shown while prime detection is on
        fragment.binding.cellView.visibility = if (isChecked) View.VISIBLE else View.GONE
    }
}
