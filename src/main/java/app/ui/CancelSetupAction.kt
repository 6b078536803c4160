/*
 * Wraps the cancel-setup button behaviour as a callable function object: each invocation logs the
 * CancelSetup navigation against the controller, then tells the view model that cancel was
 * clicked.
 */
package app.ui

import androidx.navigation.NavController

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensCancelSetupBeforePairingNovoPenViewModel

class CancelSetupAction(
    private val viewModel: G7PensCancelSetupBeforePairingNovoPenViewModel,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        viewModel.logNavId(navController, ButtonAction.CancelSetup)
        viewModel.onCancelClicked()
    }
}
