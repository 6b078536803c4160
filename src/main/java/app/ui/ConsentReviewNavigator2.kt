/*
 * Wraps the consent review host fragment as a plain NavDirections callback, so callers can
 * navigate without holding the fragment.
 */
package app.ui

import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.consent.G7PensConsentReviewHostFragment

class ConsentReviewNavigator2(private val fragment: G7PensConsentReviewHostFragment) :
  (NavDirections) -> Unit {
  override fun invoke(navDirections: NavDirections) {
    // Looks up the NavController afresh on every call instead of caching it.
    fragment.navigateTo(fragment.findNavController(), navDirections)
  }
}
