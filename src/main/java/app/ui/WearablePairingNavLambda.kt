/*
 * Turns an integer destination id into a navigation call on the wearable pairing fragment, always
 * with the view captured at construction.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingPairingWearableFragment

internal class WearablePairingNavLambda(
  private val fragment: OnboardingPairingWearableFragment,
  private val view: View,
) : Function1<Int, Unit> {

  override fun invoke(destinationId: Int) {
    fragment.navigateTo(view, destinationId)
  }

}
