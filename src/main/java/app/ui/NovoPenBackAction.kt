/*
 * Back-button callback used as a () -> Unit. It logs a Back navigation event through the view
 * model, then navigates up.
 */
package app.ui

import androidx.navigation.NavController
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.IG7PensOnboardingSelectInsulinTypeNovoPenViewModel

class NovoPenBackAction(
    private val viewModel: IG7PensOnboardingSelectInsulinTypeNovoPenViewModel,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        // Logging runs before navigateUp, so the event is recorded while the current destination
        // is still on the NavController.
        viewModel.logNavId(navController, ButtonAction.Back)
        viewModel.navigateUp()
    }
}
