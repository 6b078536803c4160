/*
 * Navigation options callback that pops the back stack to the SwitchSensorInfo route, with
 * PopUpToInclusiveLambda configuring that pop.
 */
package app.ui

import androidx.navigation.NavOptionsBuilder

class PopUpToSensorInfoLambda : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(NavRoutes.SwitchSensorInfo, PopUpToInclusiveLambda())
    }
}
