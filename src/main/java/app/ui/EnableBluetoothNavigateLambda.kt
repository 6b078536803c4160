/*
 * Wraps an EnableBluetoothPermissionsFragment and a view as an Int callback that navigates to a
 * destination id.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.nearbydevices.EnableBluetoothPermissionsFragment

class EnableBluetoothNavigateLambda(
    private val host: EnableBluetoothPermissionsFragment,
    private val rootView: View) : (Int) -> Unit {
    override fun invoke(destinationId: Int) {
        // Navigation uses the view captured at construction.
        host.navigateTo(rootView, destinationId)
    }
}
