package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.settings.supportHelp.insertion.SupportHelpSensorInsertionFragment

/**
 * Logs a back navigation and navigates up from the sensor insertion help screen.
 */
class BackNavigationAction3(val fragment: SupportHelpSensorInsertionFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = SupportHelpSensorInsertionFragment.getViewModel(fragment)
        val controller = fragment.findNavController()
        viewModel.logNavId(controller, NavAction.Back)
        viewModel.navigateUp()
    }
}
