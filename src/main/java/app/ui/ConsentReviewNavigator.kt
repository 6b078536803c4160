/*
 * Adapts the fragment's navigateTo into an (Int) -> Unit callback that passes each page number
 * through unchanged.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.consent.G7PensConsentReviewHostFragment

class ConsentReviewNavigator(private val fragment: G7PensConsentReviewHostFragment) :
    (Int) -> Unit {
    override fun invoke(page: Int) {
        fragment.navigateTo(page)
    }
}
