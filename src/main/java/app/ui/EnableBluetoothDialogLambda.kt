/*
 * Suspending action that tells the Bluetooth permissions view model to navigate to the onboarding
 * dialog destination for Bluetooth permissions being off.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.nearbydevices.EnableBluetoothPermissionsViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class EnableBluetoothDialogLambda(private val model: EnableBluetoothPermissionsViewModel) : suspend () -> Unit {

    override suspend fun invoke() {
        model.navigateTo(ResourceProvider.actionTabOnboardingBluetoothPermissionsOffDialog)
    }
}
