/*
 * Navigation options that pop back to ScanApplicator and launch the destination single-top.
 */
package app.ui

import androidx.navigation.NavOptionsBuilder

class SingleTopPopUpAction : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(p1: NavOptionsBuilder) {
        p1.apply {
            popUpTo(NavRoutes.ScanApplicator)
            launchSingleTop = true
        }
    }
}
