package app.ui

import androidx.navigation.fragment.findNavController

import com.fendaria.phoenix.ui.screens.settings.supportHelp.insertion.SupportHelpSensorInsertionFragment
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import app.ui.ButtonAction

/**
 * NavigateToSensorSupportLambda class navigates from the sensor insertion help screen
 * to the sensor help screen.
 *
 * This lambda logs the InsertSensor navigation and then performs the navigation.
 */
internal class NavigateToSensorSupportLambda(
    private val supportHelpSensorInsertionFragment: SupportHelpSensorInsertionFragment,
) : () -> Unit {

    override fun invoke() {
        supportHelpSensorInsertionFragment.supportHelpSensorInsertionViewModel.run {
            logNavId(
                supportHelpSensorInsertionFragment.findNavController(),
                ButtonAction.InsertSensor
            )
            navigateTo(
                ResourceProvider.actionFromSupportHelpInsertionToSupportHelpSensor
            )
        }
    }

}
