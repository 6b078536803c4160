/*
 * Picks a start route, and the DND permission screen takes priority over the graph.
 */
package app.ui

import androidx.navigation.NavController

class StartDestinationNavigator(
    val showDndPermission: Boolean,
    val navController: NavController,
    val showGraph: Boolean
) : Function0<Unit> {
    override fun invoke() {
        when {
            // If both flags are true, only DndPermission is navigated to.
            showDndPermission -> navController.navigate(NavRoutes.DndPermission)
            showGraph -> navController.navigate(NavRoutes.Graph)
            else -> navController.navigate(NavRoutes.Welcome)
        }
    }
}
