/*
 * Adapts a NavController into a no-argument callback that opens the AllowBluetooth route.
 */
package app.ui

import androidx.navigation.NavController

/** Navigates to the AllowBluetooth destination. */
class NavigateToAllowBluetooth(
    val navController: androidx.navigation.NavController,
) : Function0<Unit> {
    override fun invoke() {
        navController.navigate(NavRoutes.AllowBluetooth)
    }
}
