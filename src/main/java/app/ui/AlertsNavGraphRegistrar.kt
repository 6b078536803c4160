/*
 * Registers two navigation destinations on the given graph builder through ServiceMessageHandler
 * and MediaSessionCallback, wiring in the constructor's callbacks and the NavController.
 */
package app.ui

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder

class AlertsNavGraphRegistrar(
    private val onSensorSelected: () -> Unit,
    private val controller: NavController,
    private val showBack: Boolean,
    private val onDismiss: () -> Unit
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        ServiceMessageHandler.addSensorSelectionDestination(
            navGraphBuilder = builder,
            onSensorSelected = onSensorSelected,
            onAddChildReplacementSensorsClicked = NavigateToSensorInstructions3(controller)
        )

        // The back-click action is given showBack and the controller as well as onDismiss, while
        // the system back press is wrapped around onDismiss alone.
        MediaSessionCallback.addNavDestination(
            navGraphBuilder = builder,
            onBackClick = BackNavigationAction8(showBack, controller, onDismiss),
            onBackPressed = RunnableAction2(onDismiss)
        )
    }
}
