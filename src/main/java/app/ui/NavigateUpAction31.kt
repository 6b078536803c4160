/*
 * Calls transform with true, then pops one level from the NavController's back stack via
 * navigateUp.
 */
package app.ui

import androidx.navigation.NavController

class NavigateUpAction31(
    val transform: (Boolean) -> Unit,
    val caller: NavController
) : () -> Unit {
    override fun invoke() {
        transform(true)
        caller.navigateUp()
        return Unit
    }
}
