/*
 * Navigates the given controller to the pair-sensor route, with no extra navigation options.
 */
package app.ui

import androidx.navigation.NavController

class PairSensorNavigationAction(
    private val controller: NavController
) : () -> Unit {
    override fun invoke() {
        controller.navigate(NavRoutes.PairSensor)
    }
}
