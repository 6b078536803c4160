/*
 * Runs the caller's action first, then either navigates back or hands the trigger callback and
 * controller to NavigationHelper3.
 */
package app.ui

import androidx.navigation.NavController

class DismissDialogAction6(private val onAction: () -> Unit, private val isNavigateBack: Boolean, private val onEventTrigger: (Boolean) -> Unit, private val onNavigationEnd: (() -> Unit)?, private val navController: NavController): () -> Unit {
    override fun invoke() {
        onAction()
        if (isNavigateBack) {
            onEventTrigger(true)
            // navigateUp runs only when onNavigationEnd is null, because a non-null callback
            // returns Unit and the Elvis branch is skipped.
            onNavigationEnd?.invoke() ?: navController.navigateUp()
        } else {
            NavigationHelper3.navigateWithArgs(onEventTrigger, navController)
        }
    }

}
