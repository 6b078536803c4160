/*
 * Closes the find-spot instructions dialog by logging the Close button with the fragment's
 * navigation controller and then navigating up one step.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.insulinpen.G7PensFindSpotInstructionsDialogFragment

class FindSpotCloseAction(
    @JvmField val fragment: G7PensFindSpotInstructionsDialogFragment,
) : Function0<Unit> {
    override fun invoke() {
        with(fragment) {
            // Logging runs before navigateUp, while the dialog is still the controller's current
            // destination.
            G7PensFindSpotInstructionsDialogFragment.getNavLogger(this).logNavId(findNavController(), ButtonName.Close)
            findNavController().navigateUp()
        }
    }
}
