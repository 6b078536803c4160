/*
 * Cancels pen setup in three steps: it marks the user status as canceled, logs the navigation
 * under the CancelSetup button name, and then navigates to the connections tab.
 */
package app.ui

import androidx.navigation.NavController
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensCancelSetupAfterPairingDialogViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class CancelSetupCoroutine(
    val model: G7PensCancelSetupAfterPairingDialogViewModel,
    val controller: NavController
) {

    suspend fun invokeSuspend() {
        model.g7PenOnboardingChecker.setUserStatus(PenUserStatus.CANCELED)
        model.logNavId(controller, ButtonName.CancelSetup)
        model.navigateTo(ResourceProvider.actionFromCancelSetupAfterPairingDialogToConnectionsTab)
    }
}
