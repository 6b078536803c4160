/*
 * Turns the find-spot instructions fragment into a navigation callback, where each call hands the
 * given directions and that fragment's own NavController to the fragment's navigateTo.
 */
package app.ui

import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.insulinpen.G7PensFindSpotInstructionsFragment

class NavigateToFindSpotAction(private val instructionFragment: G7PensFindSpotInstructionsFragment) :
    (NavDirections) -> Unit {
    override fun invoke(navDir: NavDirections) {
        instructionFragment.navigateTo(instructionFragment.findNavController(), navDir)
    }
}
