/*
 * Reports a true result first, then pops back one destination, so the caller hears before
 * navigation.
 */
package app.ui

import androidx.navigation.NavController

class NavigateUpAction4(private val onResult: (Boolean) -> Unit, private val navController: NavController) : () -> Unit {
    override fun invoke() {
        onResult.invoke(true)
        navController.navigateUp()
    }
}
