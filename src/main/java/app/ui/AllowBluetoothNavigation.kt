/*
 * Callback that navigates the held controller to the AllowBluetooth route on every call.
 */
package app.ui

import androidx.navigation.NavController

class AllowBluetoothNavigation(
    private val controller: NavController
) : Function0<Unit> {
    override fun invoke() {
        controller.navigate(NavRoutes.AllowBluetooth, AllowBluetoothNavOptions())
    }
}
