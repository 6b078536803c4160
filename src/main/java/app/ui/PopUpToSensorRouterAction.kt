package app.ui

import androidx.navigation.NavOptionsBuilder

// Navigation options that pop the back stack up to the SwitchSensorRouter destination.
class PopUpToSensorRouterAction : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(NavRoutes.SwitchSensorRouter::class, PopUpToInclusiveAction4())
    }
}
