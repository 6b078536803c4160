/*
 * Shows the cancel-setup-before-pairing dialog by passing its view model and navigation controller
 * straight to ListDialogBuilder.Content, with no logic of its own.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensCancelSetupBeforePairingNovoPenViewModel

@Composable
fun CancelSetupBeforePairingLambda(viewModel: G7PensCancelSetupBeforePairingNovoPenViewModel, navController: NavController) {
    ListDialogBuilder.Content(viewModel, navController)
}
