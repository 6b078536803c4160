/*
 * Navigation-options lambda that pops the back stack up to BluetoothCheckRouter, configured by
 * PopUpToInclusiveAction.
 */
package app.ui

import androidx.navigation.NavOptionsBuilder

internal class PopUpToBluetoothCheckBuilder : (NavOptionsBuilder) -> Unit {
    override fun invoke(navBuilder: NavOptionsBuilder) {
        navBuilder.popUpTo(NavRoutes.BluetoothCheckRouter::class, PopUpToInclusiveAction())
    }
}
