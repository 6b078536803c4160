/*
 * Handles a click on the close control of the pens-not-flashing dialog by logging a Close button
 * press with the fragment's nav controller, then navigating up.
 */
package app.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensNotFlashingGreenLillyTempoDialogFragment

class CloseClickListener2(
    private val fragment: G7PensNotFlashingGreenLillyTempoDialogFragment,
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The helper is fetched on every click through the dialog's companion instead of being
        // held in a field.
        G7PensNotFlashingGreenLillyTempoDialogFragment.navigationHelper(fragment).apply {
            logNavId(fragment.findNavController(), ButtonName.Close)
            navigateUp()
        }
    }
}
