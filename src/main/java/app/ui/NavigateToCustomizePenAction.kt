/*
 * Gives an Int-taking callback that passes each destination id, with the view captured at
 * construction, to the fragment's navigateTo.
 */
package app.ui

import android.view.View

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensOnBoardingCustomizeYourPenFragment

class NavigateToCustomizePenAction(
  private val fragment: G7PensOnBoardingCustomizeYourPenFragment,
  private val view: View
) : (Int) -> Unit {
  override fun invoke(destinationId: Int) {
    fragment.navigateTo(view, destinationId)
  }
}
