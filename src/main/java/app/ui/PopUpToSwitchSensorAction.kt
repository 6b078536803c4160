/*
 * Configures navigation options to pop the back stack up to the switch-sensor route, with further
 * options set by PopUpToInclusiveAction.
 */
package app.ui

import androidx.navigation.NavOptionsBuilder

class PopUpToSwitchSensorAction : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(popUpTo: NavOptionsBuilder) {
        popUpTo.popUpTo(NavRoutes.SwitchSensorRouter::class, PopUpToInclusiveAction())
    }
}
