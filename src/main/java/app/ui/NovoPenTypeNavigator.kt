/*
 * Wraps a fragment as a function of navigation directions. Each call looks up the fragment's nav
 * controller and hands it, with the directions, to the fragment's navigateTo.
 */
package app.ui

import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensOnboardingSelectInsulinTypeNovoPenFragment

class NovoPenTypeNavigator : (NavDirections) -> Unit {
    val fragment: G7PensOnboardingSelectInsulinTypeNovoPenFragment

    constructor(fragment: G7PensOnboardingSelectInsulinTypeNovoPenFragment) {
        this.fragment = fragment
    }

    override fun invoke(directions: NavDirections) {
        // findNavController throws IllegalStateException if the fragment is not inside a
        // navigation host.
        val nav_controller = fragment.findNavController()
        fragment.navigateTo(nav_controller, directions)
        return
    }
}
