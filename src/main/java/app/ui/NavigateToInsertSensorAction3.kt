/*
 * Callable no-argument action that navigates the given NavController to the InsertNewSensorNow
 * route.
 */
package app.ui

import androidx.navigation.NavController

class NavigateToInsertSensorAction3(
    private val navController: NavController,
) : () -> Unit {
    override operator fun invoke() {
        navController.navigate(route = NavGraphs.InsertNewSensorNow)
    }
}
