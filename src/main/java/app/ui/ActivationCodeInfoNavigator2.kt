/*
 * Captures the fragment and view so a plain function of NavDirections can trigger the fragment's
 * navigation.
 */
package app.ui

import android.view.View
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.activationcode.entercode.BtoOnboardingActivationCodeInfoFragment

/** Navigates [fragment] from [view] along the given directions. */
class ActivationCodeInfoNavigator2(
  @JvmField val fragment: BtoOnboardingActivationCodeInfoFragment,
  @JvmField val view: View,
) : (NavDirections) -> Unit {
  override fun invoke(directions: NavDirections) {
    // Navigates from the view captured at construction, not one supplied per call.
    fragment.navigateTo(view, directions)
  }
}
