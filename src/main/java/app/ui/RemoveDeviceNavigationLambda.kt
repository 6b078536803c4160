/*
 * Suspend action that holds a view model and a NavController. Each time it runs, it makes three
 * view model calls in a fixed order and passes the controller only to the logging call.
 */
package app.ui

import androidx.navigation.NavController

import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensSetupIncompleteViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class RemoveDeviceNavigationLambda(private val g7PensSetupIncompleteViewModel: G7PensSetupIncompleteViewModel, private val navController: NavController) : suspend () -> Unit {
    override suspend fun invoke() {
        // Marks pen onboarding as running, then opens the remove-device dialog.
        g7PensSetupIncompleteViewModel.g7PenOnboardingChecker.setUserStatus(PenUserStatus.RUNNING)
        // Logging uses the NavController passed in, but the navigation itself goes through the
        // view model's navigateTo.
        g7PensSetupIncompleteViewModel.logNavId(navController, ButtonAction.G7PensRemove)
        g7PensSetupIncompleteViewModel.navigateTo(ResourceProvider.actionFromG7pensSetupIncompleteToRemoveDeviceDialogFragment)
    }
}
