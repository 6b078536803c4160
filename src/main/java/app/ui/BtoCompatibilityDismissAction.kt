/*
 * Handles the OK dismissal of the compatibility dialog: logs the button action with the fragment's
 * nav controller, sets a snackbar message on the state machine from a string resource, then
 * navigates up.
 */
package app.ui

import androidx.navigation.fragment.findNavController

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.BtoOnboardingCompatibilityDialogFragment

class BtoCompatibilityDismissAction(
    private val fragment: BtoOnboardingCompatibilityDialogFragment
) : Function0<Unit> {
    public override fun invoke(): Unit {
        val vm = fragment.viewModel
        val nav = fragment.findNavController()
        vm.logNavId(nav, ButtonAction.OK)
        vm.btoStateMachine
            .setBtoSnackBarMessage(vm.resourceProvider.getString(ResourceIds79.btoCompatibilitySnackBarMessage))
        vm.navigateUp()
    }
}
