/*
 * Navigates to the nearby-permission route when invoked, using the PopUpToBluetoothCheckBuilder
 * navigation options.
 */
package app.ui

import androidx.navigation.NavController

class NavigateToNearbyPermission2(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(NavRoutes.NearbyPermission, PopUpToBluetoothCheckBuilder())
    }
}
