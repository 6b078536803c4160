/*
 * Suspending action that waits on the current pen's session if there is one, records completion
 * flags on the onboarding checker, logs the Done tap, then navigates.
 */
package app.ui

import androidx.navigation.NavController
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.checker.G7PenOnboardingChecker
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensOnboardingSetupCompleteViewModel

// Marks pen onboarding as finished and moves on to the active devices screen.
public class OnboardingCompleteAction(
  @JvmField val model: G7PensOnboardingSetupCompleteViewModel,
  @JvmField val controller: NavController,
) : suspend () -> Unit {

  override suspend fun invoke() {
    // The pen is read once; when it is null the session wait is skipped and the flags are set at
    // once.
    val penValue: OmnipodPen? = model.pen.value
    if (penValue != null) {
      penValue.awaitSession()
    }
    val checker: G7PenOnboardingChecker = model.g7PenOnboardingChecker
    // All three flags are written before logging and navigation run.
    checker.setUserStatus(PenUserStatus.FINISHED)
    checker.setSetupCompleted(true)
    checker.setPenPairedBefore(true)
    model.logNavId(controller, ButtonAction.Done)
    model.navigateTo(model.g7PenNavigationResource.actionG7pensFragmentOnboardingSetupCompleteToG7pensActiveDevices)
  }
}
