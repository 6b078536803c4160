/*
 * Navigates to the Bluetooth check route each time this function object is invoked.
 */
package app.ui

import androidx.navigation.NavController

class BluetoothCheckNavigation(val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigate(NavRoutes.BluetoothCheckRouter)
    }
}
