/*
 * Adapts the how-it-works onboarding fragment to a plain (NavDirections) -> Unit function. Code
 * that holds only this function can then navigate through the fragment's own NavController.
 */
package app.ui

import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensOnboardingPelbeRaHowItWorksFragment

class HowItWorksNavigator(
    val howItWorksFragment: G7PensOnboardingPelbeRaHowItWorksFragment
) : (NavDirections) -> Unit {
    override fun invoke(action: NavDirections) {
        howItWorksFragment.navigateTo(
            howItWorksFragment.findNavController(), action
        )
    }
}
