/*
 * A no-argument callback that sends the held NavController to the safety statement route.
 */
package app.ui

import androidx.navigation.NavController

class NavigateToSafetyStatement (private val navController: NavController) : () -> Unit {

    override operator fun invoke() {
        navController.navigate(NavRoutes.SafetyStatement)
    }
}
