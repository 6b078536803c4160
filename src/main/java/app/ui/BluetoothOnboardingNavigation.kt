/*
 * Callback that swaps the NearbyPermission screen for AllowBluetooth.
 */
package app.ui

import androidx.navigation.NavController

class BluetoothOnboardingNavigation(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        // Passing true pops NearbyPermission itself, so Back skips it.
        navController.popBackStack(NavRoutes.NearbyPermission, true)
        navController.navigate(NavRoutes.AllowBluetooth)
    }
}
