/*
 * Navigation callback for the pen brand details fragment: each call looks up the fragment's
 * current nav controller and passes it, with the given directions, to navigateTo.
 */
package app.ui

import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.insulinpen.G7PensBrandDetailsFragment

internal class DirectionsNavigator6(val fragment: G7PensBrandDetailsFragment)
    : (NavDirections) -> Unit {
    override operator fun invoke(navDirectionsParam: NavDirections) {
        fragment.navigateTo(fragment.findNavController(), navDirectionsParam)
    }
}
