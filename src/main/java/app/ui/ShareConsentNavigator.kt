/*
 * Adapts a position callback into navigation: each call asks the consent fragment to navigate from
 * the held view to that position.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.connections.share.onboarding.ShareOnboardingConsentFragment

class ShareConsentNavigator(
  private val fragment: ShareOnboardingConsentFragment,
  private val view: View
) : Function1<@ParameterName("position") Int, Unit>
{
  override operator fun invoke(position: Int) {
    fragment.navigateTo(view, position)
  }
}
