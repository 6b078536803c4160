/*
 * Turns the fragment's navigateTo into an (Int) -> Unit callback that passes each value through
 * unchanged.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensOnboardingPelbeRaHowItWorksFragment

internal class OnboardingNavigateLambda(
  private val fragment: G7PensOnboardingPelbeRaHowItWorksFragment,
) : (Int) -> Unit {
  override fun invoke(value: Int) {
    fragment.navigateTo(value)
  }
}
