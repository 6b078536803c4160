/*
 * Back-button handler for the date-range screen that logs the Back press with the nav controller,
 * then pops one destination.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensSyncDosesEditDateRangeFragment

class BackClickAction(
    private val fragment: G7PensSyncDosesEditDateRangeFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.logNavId(fragment.findNavController(), ButtonName.Back)
        // Logging runs before navigating up, so the log still sees the current destination.
        fragment.navController.navigateUp()
    }
}
