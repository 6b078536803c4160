/*
 * NavOptionsBuilder step that pops the back stack up to the UomRouter destination and also removes
 * that destination.
 */
package app.ui

import androidx.navigation.NavOptionsBuilder

class PopUpToUomRouterAction2 : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) = builder.popUpTo(NavRoutes.UomRouter::class) { inclusive = true }
}
