/*
 * Back action handler that first logs a GoBack button action against the nav controller, then
 * passes control to the view model's onBackClicked.
 */
package app.ui

import androidx.navigation.NavController
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensCancelSetupBeforePairingNovoPenViewModel

class CancelSetupBackLambda(val viewModel: G7PensCancelSetupBeforePairingNovoPenViewModel, val navController: NavController) : () -> Unit {

    override fun invoke() {
        viewModel.logNavId(navController, ButtonAction.GoBack)
        viewModel.onBackClicked()
    }
}
