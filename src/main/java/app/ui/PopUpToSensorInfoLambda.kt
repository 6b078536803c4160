package app.ui

import androidx.navigation.NavOptionsBuilder
import app.ui.NavRoute

class PopUpToSensorInfoLambda : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(NavRoute.SwitchSensorInfo, PopUpToInclusiveLambda())
    }
}
