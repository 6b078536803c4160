/*
 * Passes each destination ID, together with the fragment's NavController, to the fragment's
 * navigateTo.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensOnBoardingAvailableLillyTempoFragment

public class TempoNavigationHandler(val fragment: G7PensOnBoardingAvailableLillyTempoFragment) :
        (Int) -> Unit {
    override fun invoke(destinationId: Int) {
        // findNavController throws IllegalStateException when the fragment has no navigation host.
        fragment.navigateTo(fragment.findNavController(), destinationId)
    }
}
