/*
 * Forwards a destination id to the prime detection option host fragment's navigateTo, along with
 * the view captured at construction.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensOnboardingPrimeDetectionOptionHostFragment

class PrimeDetectionNavigator2(
    private val fragment: G7PensOnboardingPrimeDetectionOptionHostFragment,
    private val view: View
) : Function1<Int, Unit> {
    override fun invoke(destinationId: Int) {
        fragment.navigateTo(view, destinationId)
    }
}
