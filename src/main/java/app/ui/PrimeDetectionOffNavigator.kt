/*
 * Navigation callback that takes a destination id and has the host fragment navigate there with
 * its own nav controller, without shared element extras.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensOnboardingPrimeDetectionOptionOffHostFragment

class PrimeDetectionOffNavigator(
    private val fragment: G7PensOnboardingPrimeDetectionOptionOffHostFragment
) : (Int) -> Unit {
    override fun invoke(destination: Int): Unit {
        fragment.navigateTo(navController = fragment.findNavController(), destination = destination, applySharedElementExtras = false)
    }
}
