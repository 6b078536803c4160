package app.ui

import androidx.navigation.NavHostController

/**
 * Navigates [navController] to the [PenId] destination built from the given route.
 */
class NavigateToRouteLambda2(
    private val navController: NavHostController
) : (String) -> Unit {

    override fun invoke(route: String) {
        navController.navigate(route = PenId(route))
    }
}
