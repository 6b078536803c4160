package app.ui

import androidx.navigation.NavController
import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensRemoveDeviceDialogViewModel

/**
 * Handles Cancel on the remove-device dialog. It logs the click, then opens the setup-incomplete
 * screen if the user has started pen onboarding, or navigates up if not.
 */
class RemoveG7PenDeviceLambda(
    private val g7PensRemoveDeviceDialogViewModel: G7PensRemoveDeviceDialogViewModel,
    private val navController: NavController,
) : suspend () -> Unit {

    override suspend fun invoke() {
        g7PensRemoveDeviceDialogViewModel.logNavId(navController, ButtonName.Cancel)
        val isUsobIncomplete = g7PensRemoveDeviceDialogViewModel.g7PenOnboardingChecker.didUserStartedOnboarding()
        if (isUsobIncomplete) {
            val g7pensRemoveDeviceDialogFragmentToSetupIncomplete = g7PensRemoveDeviceDialogViewModel.g7PenNavigationResource
                .goFromG7pensRemoveDeviceDialogFragmentToSetupIncomplete()

            g7PensRemoveDeviceDialogViewModel.navigateTo(g7pensRemoveDeviceDialogFragmentToSetupIncomplete)
        } else {
            g7PensRemoveDeviceDialogViewModel.navigateUp()
        }
    }
}
