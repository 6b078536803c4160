/*
 * Callback that navigates the held controller to a newly built ItemRef on every call.
 */
package app.ui

import androidx.navigation.NavController

class OpenDefaultScreenLambda(val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigate(ItemRef())
    }
}
