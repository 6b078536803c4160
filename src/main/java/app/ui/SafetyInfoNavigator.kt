/*
 * When invoked, navigates to the safety information route using the pop-up-to-sensor-info
 * navigation options.
 */
package app.ui

import androidx.navigation.NavController

private class SafetyInfoNavigator(private val controller: NavController) : () -> Unit {
    override fun invoke() {
        controller.navigate(NavRoutes.SafetyInformation, PopUpToSensorInfoLambda())
    }
}
