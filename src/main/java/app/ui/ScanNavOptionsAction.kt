/*
 * Navigation options that pop the back stack up to the scan-applicator route and launch that
 * destination single-top.
 */
package app.ui

import androidx.navigation.NavOptionsBuilder

class ScanNavOptionsAction : (NavOptionsBuilder) -> Unit {
    override fun invoke(navOptionsBuilder: NavOptionsBuilder) {
        navOptionsBuilder.popUpTo(NavRoutes.ScanApplicator)
        navOptionsBuilder.launchSingleTop = true
    }

}
