/*
 * Wraps the pen status screen as a navigation destination, passing on the stored click callback
 * and a navigation action built from the controller; the animation scope and back stack entry go
 * unused.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

class PenAlertDestination(
    val onClick: () -> Unit,
    val navController: NavController
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        GlucoseStateSaver.PenStatusScreen(
            onClick,
            NavigateToDestinationAction5(
                navController
            )
        )
    }
}
