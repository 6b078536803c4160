/*
 * Navigation option that pops the back stack up to the UomRouter destination.
 */
package app.ui

import androidx.navigation.NavOptionsBuilder

class PopUpToUomRouterAction : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(NavRoutes.UomRouter::class, InclusivePopUpSetter())
    }
}
