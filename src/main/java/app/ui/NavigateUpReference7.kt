package app.ui

import androidx.navigation.NavHostController

/**
 * Adapts [NavHostController.navigateUp] to a callback that returns nothing.
 */
class NavigateUpReference7(private val navController: NavHostController): () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
