/*
 * Passes the received Int to the fragment's navigateTo along with its own NavController and false.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensOnboardingPrimeDetectionOptionOnHostFragment

class PrimeDetectionOptionNavLambda(
    private val owner: G7PensOnboardingPrimeDetectionOptionOnHostFragment
) : (Int) -> Unit {
    override fun invoke(parcelable: Int) {
        owner.navigateTo(owner.findNavController(), parcelable, false)
     }
}
