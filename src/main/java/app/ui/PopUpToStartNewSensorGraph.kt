/*
 * A navigation option block that pops the back stack up to the StartNewSensorGraph route,
 * configured by PopUpToBuilderBlock.
 */
package app.ui

import androidx.navigation.NavOptionsBuilder

class PopUpToStartNewSensorGraph : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo<NavRoutes.StartNewSensorGraph>(PopUpToBuilderBlock())
    }
}
