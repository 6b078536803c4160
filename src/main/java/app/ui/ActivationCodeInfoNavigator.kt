/*
 * Turns the fragment's navigateTo call into an (Int) -> Unit function, so callers pass only an
 * action id and the captured view is supplied for them.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.activationcode.entercode.BtoOnboardingActivationCodeInfoFragment

public class ActivationCodeInfoNavigator(
  public val `this$0`: BtoOnboardingActivationCodeInfoFragment,
  public val `$view`: View
) : (Int) -> Unit {
  public override operator fun invoke(destinationActionId: Int) {
    `this$0`.navigateTo(`$view`, destinationActionId)
  }
}
