package app.ui

import androidx.navigation.NavHostController

/**
 * Callback that navigates up in [navController], discarding the result.
 */
class NavigateUpReference(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
