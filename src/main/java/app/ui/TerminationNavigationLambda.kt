/*
 * Sends the activity into the termination flow. It pops the back stack down to the termination
 * destination, navigates to that destination, then follows the glucose-screen-to-termination
 * action.
 */
package app.ui

import com.fendaria.phoenix.ui.MainActivity
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import kotlinx.coroutines.CoroutineScope

class TerminationNavigationLambda(
    private val activity: MainActivity,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // With inclusive set to false, the termination destination itself stays on the back stack.
        activity.navController.popBackStack(destinationId = ActionIds.navigateToTermination, inclusive = false)
        activity.navigationWrapper.navigateTo(
            navController = activity.navController,
            destinationId = ActionIds.navigateToTermination,
        )
        activity.navigationWrapper.navigateTo(
            navController = activity.navController,
            destinationId = ResourceProvider.actionFromGlucoseScreenToBtoTerminationScreen,
        )
    }
}
