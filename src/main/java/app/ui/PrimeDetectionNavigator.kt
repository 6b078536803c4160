/*
 * Wraps a fragment and its view as an (Int) -> Unit callback that passes each destination id to
 * navigateTo.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensOnboardingPrimeDetectionTextFragment

class PrimeDetectionNavigator(val fragment: G7PensOnboardingPrimeDetectionTextFragment, val view: View) : (Int) -> Unit {
  override fun invoke(dest: Int) {
    fragment.navigateTo(view, dest)
  }
}
