/*
 * Back action that reports false to the result callback, then navigates up one destination.
 */
package app.ui

import androidx.navigation.NavHostController

class NavigateBackAction(private val onResult: (Boolean) -> Unit, private val navController: NavHostController) : Function0<Unit> {

    override fun invoke() {
        onResult(false)
        navController.navigateUp()
    }
}
