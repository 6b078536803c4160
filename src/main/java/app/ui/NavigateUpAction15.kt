/*
 * Works as a click handler that always calls onWearSessionStart first, then branches on pairing
 * mode to decide how navigation continues.
 */
package app.ui

import androidx.navigation.NavController

class NavigateUpAction15(
    private val onWearSessionStart: () -> Unit,
    private val isPairingMode: Boolean,
    private val onShowFragment: (Boolean) -> Unit,
    private val onCompleteSetup: (() -> Unit)?,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        onWearSessionStart()
        if (isPairingMode) {
            onShowFragment(true)
            // A non-null onCompleteSetup runs in place of navigateUp. Only a null one makes the
            // elvis fall through to navigateUp.
            onCompleteSetup?.invoke() ?: navController.navigateUp()
        } else {
            // Outside pairing mode, onShowFragment is not called here; it is handed to
            // NavigationHelper3 together with the controller.
            NavigationHelper3.navigateWithArgs(onShowFragment, navController)
        }
    }
}
