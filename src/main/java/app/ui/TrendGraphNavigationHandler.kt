/*
 * Navigates to UnitSettings, passing the Boolean argument through unchanged.
 */
package app.ui

import androidx.navigation.NavController

class TrendGraphNavigationHandler(val navController: NavController) : Function1<Boolean, Unit> {
    override fun invoke(from: Boolean) {
        navController.navigate(UnitSettings(from))
    }
}
