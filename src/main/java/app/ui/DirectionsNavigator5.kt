/*
 * Turns the fragment's navigateTo into a plain NavDirections callback, looking up that fragment's
 * own NavController on every call instead of holding one.
 */
package app.ui

import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensOnBoardingAvailableLillyTempoFragment

class DirectionsNavigator5(
    private val fragment: G7PensOnBoardingAvailableLillyTempoFragment,
    ) : (NavDirections) -> Unit {

    override fun invoke(directions: NavDirections) {
        fragment.navigateTo(fragment.findNavController(), directions)
    }
}
