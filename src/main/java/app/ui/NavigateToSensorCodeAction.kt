/*
 * Callable action that navigates the held NavController to the EnterSensorCode route, using
 * SingleTopPopUpAction as the navigation options.
 */
package app.ui

import androidx.navigation.NavController

class NavigateToSensorCodeAction(val controller: NavController) : () -> Unit {

    override fun invoke() {
        controller.navigate(NavRoutes.EnterSensorCode, SingleTopPopUpAction());
    }

}
