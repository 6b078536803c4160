/*
 * Back action: when navigating up is allowed it reports true and then navigates up; otherwise it
 * hands the callback and controller to navigateWithCallback.
 */
package app.ui

import androidx.navigation.NavController

class BackNavigationAction4(
    private val navigateUpAllowed: Boolean,
    private val onResult: (Boolean) -> Unit,
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        if (navigateUpAllowed) {
            // The callback fires before navigateUp runs.
            onResult(true)
            navController.navigateUp()
        } else {
            navigateWithCallback(onResult, navController)
        }
    }
}
