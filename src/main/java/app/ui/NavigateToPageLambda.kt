/*
 * Lets a screen name be passed around as a plain function that navigates to its route.
 */
package app.ui

import androidx.navigation.NavHostController

internal class NavigateToPageLambda(
    private val navController: NavHostController,
) : (String) -> Unit {
    override fun invoke(screen: String) {
        navController.navigate(NavigationRoute(screen))
    }
}
