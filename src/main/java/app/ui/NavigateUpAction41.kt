/*
 * Zero-argument back callback that branches on navigateBack, captured when it is built.
 */
package app.ui

import androidx.navigation.NavController

class NavigateUpAction41(
    private val navigateBack: Boolean,
    private val onResult: (Boolean) -> Unit,
    private val navController: NavController
) : () -> Unit {

    override fun invoke() {
        // When true, onResult gets true before navigateUp pops the stack; otherwise
        // NavigationHelper3 receives both the callback and the controller.
        if (navigateBack) {
            onResult(true)
            navController.navigateUp()
        } else {
            NavigationHelper3.navigateUp(onResult, navController)
        }
    }
}
