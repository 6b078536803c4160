/*
 * Click handler that logs the sensor-insertion button against the fragment's nav controller, then
 * asks the view model to navigate from support help to sensor insertion.
 */
package app.ui

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.settings.supportHelp.SupportHelpFragment
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

public class SupportHelpNavLambda(
  private final val fragment: SupportHelpFragment
) : Function0<Unit> {
  public override fun invoke() {
    val viewModel: SupportHelpViewModel = this.fragment.viewModel
    val navController: NavController = this.fragment.findNavController()
    // Runs before navigateTo.
    viewModel.logNavId(navController, ButtonAction.SensorInsertion)
    viewModel.navigateTo(ResourceProvider.actionFromSupportHelpToSensorInsertion)
  }
}
