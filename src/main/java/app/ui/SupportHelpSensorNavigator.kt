/*
 * Callback that sends the support-help sensor instruction fragment to the given directions,
 * looking up the fragment's NavController on every call.
 */
package app.ui

import androidx.navigation.fragment.findNavController

import com.fendaria.phoenix.ui.screens.settings.supportHelp.instructions.SupportHelpSensorInstructionFragment

internal class SupportHelpSensorNavigator(
    private val fragment: SupportHelpSensorInstructionFragment
): (NavDirections2) -> Unit {

    override fun invoke(directions: NavDirections2) {
        fragment.navigateTo(fragment.findNavController(), directions)
    }
}
