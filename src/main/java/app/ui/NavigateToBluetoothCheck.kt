/*
 * A function object that, when invoked, navigates the given controller to the Bluetooth check
 * route.
 */
package app.ui

import androidx.navigation.NavController

class NavigateToBluetoothCheck(
    private val controller: NavController
) : () -> Unit {
    override fun invoke() {
        controller.navigate(NavRoutes.BluetoothCheckRouter)
    }
}
