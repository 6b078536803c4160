/*
 * Click action that removes a sensor by logging the button press and then navigating to the sensor
 * removal dialog.
 */
package app.ui

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.settings.supportHelp.insertion.SupportHelpSensorInsertionFragment
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class RemoveSensorAction
(private val fragment: SupportHelpSensorInsertionFragment) : Function0<Unit?>
{
	override fun invoke()
	{
		val viewModel =
		SupportHelpSensorInsertionFragment
		  . viewModelOf(
			fragment)
		val controller: NavController =
		  fragment.findNavController()
		// The current navigation controller is logged with the RemoveSensor button name before the
		// navigation is requested.
		viewModel.logNavId(
			controller, ButtonName.RemoveSensor)
		viewModel.navigateTo(
		  ResourceProvider.actionFromSupportHelpToSensorRemovalDialog)
	}
}
