/*
 * A callback that navigates on each invocation, to the graph route when isGraphStart is true and
 * otherwise to the welcome route.
 */
package app.ui

import androidx.navigation.NavController

class NavigateOnStart(
    val isGraphStart: Boolean,
    val navController: NavController,
) : Function0<Unit> {

    override fun invoke() {
        if (isGraphStart) {
            navController.navigate(NavRoutes.Graph)
        } else {
            navController.navigate(NavRoutes.Welcome)
        }
    }
}
