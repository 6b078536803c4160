/*
 * Back action that runs the back listener first, then either hands navigation to NavigationHelper3
 * or saves and navigates up.
 */
package app.ui

import androidx.navigation.NavController

class BackNavigationAction9(
    private val onBackListener: () -> Unit,
    private val isSaveNeeded: Boolean,
    private val saveChanges: (Boolean) -> Unit,
    private val navigateToUpListener: (() -> Unit)?,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        onBackListener()
        if (!isSaveNeeded) {
            NavigationHelper3.navigate(saveChanges, navController)
        } else {
            saveChanges(true)
            // A supplied up-listener replaces the controller's navigateUp; only a null listener
            // falls back to it.
            navigateToUpListener?.let { it() } ?: navController.navigateUp()
        }
    }

}
