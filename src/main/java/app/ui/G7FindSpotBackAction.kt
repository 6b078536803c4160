/*
 * Handles the back button on the find-spot screen by logging a Back action against the current nav
 * controller and then navigating up.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.insulinpen.G7PensFindSpotInstructionsFragment

// Back button action for pen spot screen
class G7FindSpotBackAction(
    private val fragment: G7PensFindSpotInstructionsFragment,
) : () -> Unit {
    override fun invoke() {
        val spotName = G7PensFindSpotInstructionsFragment.getLogger(fragment)
        val currentNavController = fragment.findNavController()
        val nav = ButtonAction.Back
        // The log call comes before navigateUp, so the controller it receives has not yet left
        // this screen.
        spotName.logNavId(currentNavController, nav)
        fragment.navigateUp()
    }
}
