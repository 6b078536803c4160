/*
 * Pops the back stack through the CheckSensorType route, removing that destination too.
 */
package app.ui

import androidx.navigation.NavOptionsBuilder

class NavPopUpToLambda : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(NavRoutes.CheckSensorType::class) { inclusive = true }
    }
}
