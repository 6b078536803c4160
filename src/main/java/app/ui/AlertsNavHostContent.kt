/*
 * Renders a ScreenScaffold titled with AlertsDestination's simple class name, wiring up-navigation
 * to the given controller.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

@Composable
internal fun AlertsNavHostContent(navController: NavController) {
    ScreenScaffold(
        AlertsDestination::class.simpleName,
        onNavigateUp = NavigateUpAction29(navController),
    )
}
