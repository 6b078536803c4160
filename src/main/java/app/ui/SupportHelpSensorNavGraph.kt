/*
 * Registers a nested sensor help navigation graph on a NavGraphBuilder. A flag from the view
 * model's sensor config picks the start destination. The same flag goes to the graph's builder,
 * together with back and close actions bound to the fragment and the host controller.
 */
package app.ui

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.navigation

import com.fendaria.phoenix.ui.screens.settings.supportHelp.instructions.SupportHelpSensorInstructionFragment

class SupportHelpSensorNavGraph(
    private val controller: NavHostController,
    private val fragment: SupportHelpSensorInstructionFragment
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        // The flag is read once per invocation, so the start destination is fixed when the graph
        // is built.
        val productSelection = fragment.viewModel.sensorConfigInfo
            .shouldShowProductSelectionInHelpFlow()
        val backNavigationAction = BackNavigationAction(fragment)
        val closeNavigationAction = SensorInstructionCloseAction(fragment)
        // Forward and pop navigations use different pairs of slide transitions.
        builder.navigation(
            startDestination =
                if (productSelection) SensorMessage.SensorProductSelection
                else SensorMessage.SensorInstructions,
            route = SensorMessage.Graph::class,
            enterTransition = SlideInTransition4(),
            exitTransition = SlideOutTransition4(),
            popEnterTransition = SlideInTransition(),
            popExitTransition = SlideOutTransition5(),
            builder = AlertsNavGraphRegistrar(
                backNavigationAction,
                controller,
                productSelection,
                closeNavigationAction
            ),
        )
    }
}
