/*
 * Sets navigation options that pop the back stack up to and including the ScanApplicator route.
 */
package app.ui

import androidx.navigation.NavOptionsBuilder

class PopUpToLambda : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(builder: NavOptionsBuilder) { builder.popUpTo(NavRoutes.ScanApplicator) { inclusive = true } }
}
