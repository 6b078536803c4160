/*
 * Close action for the sensor instruction help screen: it logs the Close button against the
 * fragment's nav controller, then navigates up through the same navigation helper.
 */
package app.ui

import androidx.navigation.fragment.findNavController

import com.fendaria.phoenix.ui.screens.settings.supportHelp.instructions.SupportHelpSensorInstructionFragment

class SensorInstructionCloseAction(private val fragment: SupportHelpSensorInstructionFragment) : () -> Unit {
    override fun invoke() {
        SupportHelpSensorInstructionFragment.navigationHelper(fragment).run { logNavId(fragment.findNavController(), ButtonName.Close); navigateUp() }
    }
}
