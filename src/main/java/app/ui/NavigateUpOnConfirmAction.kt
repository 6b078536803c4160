/*
 * Confirm handler that passes true to the callback first, then pops the back stack.
 */
package app.ui

import androidx.navigation.NavController

class NavigateUpOnConfirmAction(
    val callback: (Boolean) -> Unit,
    val navController: NavController
) : () -> Unit {
    override fun invoke() {
        callback.invoke(true)
        navController.navigateUp()
    }
}
