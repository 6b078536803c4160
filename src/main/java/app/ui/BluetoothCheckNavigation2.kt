/*
 * Navigates the stored controller to the Bluetooth check route each time this no-argument callback
 * is invoked.
 */
package app.ui

import androidx.navigation.NavController
import kotlin.jvm.functions.Function0

class BluetoothCheckNavigation2(@JvmField val navController: NavController): Function0<Unit> {
   override public fun `invoke`() {
       navController.navigate(NavRoutes.BluetoothCheckRouter)
   }
}
