/*
 * Runs a back action that reports true and navigates up when allowed; otherwise it defers to
 * NavigationHelper3.
 */
package app.ui

import androidx.navigation.NavController

class NavigateBackAction3(
    private val canNavigateUp: Boolean,
    private val onBack: (Boolean) -> Unit,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        if (canNavigateUp) {
            onBack(true)
            navController.navigateUp()
        } else {
            NavigationHelper3.navigateBack(onBack, navController)
        }
    }
}
