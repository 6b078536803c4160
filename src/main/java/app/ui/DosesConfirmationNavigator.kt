/*
 * Turns navigation directions into a call on the fragment's navigateTo, using the fragment's
 * current NavController.
 */
package app.ui

import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensSyncDosesBasicConfirmationFragment

class DosesConfirmationNavigator(private val fragment: G7PensSyncDosesBasicConfirmationFragment) : Function1<NavDirections,Unit> {
    override fun invoke(directions: NavDirections) {
        // Resolved on each call, so the fragment must be hosted in a navigation graph when
        // invoked.
        val navController = fragment.findNavController()
        fragment.navigateTo(navController, directions)
    }
}
