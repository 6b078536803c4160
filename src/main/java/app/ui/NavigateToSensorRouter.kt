package app.ui

import androidx.navigation.NavController

/**
 * Navigates to the switch sensor route.
 */
class NavigateToSensorRouter(private val controller: NavController) : Function0<kotlin.Unit> {
    override fun invoke() {
        controller.navigate(NavRoutes.SwitchSensorRouter)
    }
}
