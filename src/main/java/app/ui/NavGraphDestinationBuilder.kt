/*
 * Adds navigation destinations to a NavGraphBuilder: the get-to-know-your-app destination, wired
 * to onComplete and an AppEducationNavigator, and a composable destination for AppEducationRoute.
 */
package app.ui

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

class NavGraphDestinationBuilder(
    val onComplete: () -> Unit,
    val navController: NavController
) : Function1<NavGraphBuilder, Unit> {
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        navGraphBuilder.apply {
            getToKnowYourAppDestination(
                onComplete,
                AppEducationNavigator(navController),
            )
            navGraphBuilder.composable<AppEducationRoute> {
                // The bound reference calls navigateUp on this same navController when the wrapper
                // invokes it.
                AppEducationScreenWrapper(navController::navigateUp)
            }
        }
    }
}
