/*
 * Suspend callback for cancelling pen setup: it marks the user status CANCELED on the view model's
 * onboarding checker, logs the Cancel action, then navigates up.
 */
package app.ui

import androidx.navigation.NavController
import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensSetupIncompleteViewModel
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.checker.G7PenOnboardingChecker

class G7PenCancelSetupLambda(
    private val model: G7PensSetupIncompleteViewModel,
    private val controller: NavController
) : suspend () -> Unit {
    override suspend fun invoke() {
        val g7PenOnboardingChecker: G7PenOnboardingChecker = model.g7PenOnboardingChecker
        g7PenOnboardingChecker.setUserStatus(PenUserStatus.CANCELED)
        // The NavController is passed along for logging before navigateUp runs.
        model.logNavId(controller, ButtonAction.Cancel)
        model.navigateUp()
    }
}
