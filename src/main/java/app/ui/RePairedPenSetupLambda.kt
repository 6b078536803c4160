/*
 * Suspend step run on Done: it marks pen setup completed, logs the Done button with the nav
 * controller, then navigates to the active devices action.
 */
package app.ui

import androidx.navigation.NavController
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.repairpairing.G7PensSuccessfullyRePairedPenViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class RePairedPenSetupLambda(
    private val viewModel: G7PensSuccessfullyRePairedPenViewModel,
    private val controller: NavController
) : suspend () -> Unit {
    override suspend fun invoke(): Unit {
        // The completed flag is written first, before the log entry and the navigation.
        viewModel.g7PenOnboardingChecker.setSetupCompleted(true)
        viewModel.logNavId(controller, ButtonName.Done)
        viewModel.navigateTo(ResourceProvider.actionFromSuccessfullyRePairedToG7pensActiveDevices)
    }
}
