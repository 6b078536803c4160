/*
 * Cancels the prime-detection option step of pen onboarding. It logs a Cancel navigation against
 * the fragment's nav controller, then asks the fragment's view model to navigate to the
 * cancel-setup-after-pairing dialog action.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensOnboardingPrimeDetectionOptionHostFragment
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class CancelSetupAction3(
    private val fragment: G7PensOnboardingPrimeDetectionOptionHostFragment,
) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        val containerNavController = fragment.findNavController()
        viewModel.logNavId(containerNavController, NavAction.Cancel)
        val navigationResource = viewModel.g7PenNavigationResource
        viewModel.navigateTo(
            ResourceProvider.actionFromOnboardingPrimeOptionToCancelSetupAfterPairingDialog
        )
    }
}
