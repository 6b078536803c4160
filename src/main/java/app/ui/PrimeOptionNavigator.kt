/*
 * Callback that forwards each NavDirections it receives to the priming-option host fragment's
 * navigateTo, always together with the view captured at construction.
 */
package app.ui

import android.view.View
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensOnboardingPrimeDetectionOptionHostFragment

class PrimeOptionNavigator(
    private val fragment: G7PensOnboardingPrimeDetectionOptionHostFragment,
    private val view: View
) : Function1<NavDirections, Unit> {
    override fun invoke(destination: NavDirections) {
        fragment.navigateTo(view, destination)
    }
}
