/*
 * Destination body that hosts an animated screen graph starting at the Education destination, with
 * its screens supplied by AlertsNavHostContent built from the held NavController.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

class EducationNavHostLambda(
    val navController: NavController
) {
    @Composable
    fun Content(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        AnimatedScreenHost(
            startDestination = EducationNavDestination.Education().screenName,
            content = AlertsNavHostContent(navController)
        )
    }
}
