/*
 * Marks the pen user status canceled, logs navigation for the button, then pops the back stack to
 * a fixed destination.
 */
package app.ui

import androidx.navigation.NavController
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.consent.G7PensCancelConsentReviewDialogViewModel

class SetG7PenCanceledAction(
  private val model: G7PensCancelConsentReviewDialogViewModel,
  private val controller: NavController,
  private val button: ButtonAction,
) {
  suspend fun invoke() {
            model.g7PenOnboardingChecker.setUserStatus(PenUserStatus.CANCELED)
            model.logNavId(controller, button)
            // Passing false keeps the target destination itself on the stack.
            controller.popBackStack(ResourceIds35.resourceId001, false)
        }
}
