/*
 * Cancels pen setup by first recording the canceled user status, then logging the cancel action,
 * then navigating to the connections screen.
 */
package app.ui

import androidx.navigation.NavController

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensCancelSetupBeforePairingDialogViewModel

suspend fun G7CancelSetupLambda(vm: G7PensCancelSetupBeforePairingDialogViewModel, nav: NavController) {
    vm.g7PenOnboardingChecker.setUserStatus(PenUserStatus.CANCELED)
    vm.logNavId(nav, ButtonAction.CancelSetup)
    vm.g7PenNavigationResource.actionFromG7PensCancelSetupToConnectionsScreen.let { action ->
        vm.navigateTo(action)
    }
}
