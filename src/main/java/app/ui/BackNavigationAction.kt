/*
 * Back handler for the sensor instruction fragment that fetches the navigation view model, logs a
 * Back action with the fragment's nav controller, then navigates up.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.settings.supportHelp.instructions.SupportHelpSensorInstructionFragment

class BackNavigationAction(
    private val fragment: SupportHelpSensorInstructionFragment
) : () -> Unit {
    override fun invoke() {
        val nav = SupportHelpSensorInstructionFragment.navigationViewModel(fragment)
        nav.logNavId(fragment.findNavController(), ButtonAction.Back)
        nav.navigateUp()
    }
}
