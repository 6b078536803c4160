package app.ui

import androidx.navigation.NavController

// Reports the result and leaves the current destination.
internal class NavigateUpAction37(
    private val onNavigateUp: (Boolean) -> Unit,
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        onNavigateUp(true)
        navController.navigateUp()
    }
}
