/*
 * Closes the dose-sync scanning errors dialog: the dialog's view model logs the Cancel navigation
 * id against the dialog's nav controller, then navigates up.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensDoseSyncScanningErrorsDialog

internal class DoseSyncErrorsDismissAction(private val dialog: G7PensDoseSyncScanningErrorsDialog) : () -> Unit {
    override fun invoke() {
        with(dialog.viewModel) {
            logNavId(dialog.findNavController(), NavId.Cancel)
            navigateUp()
        }
    }
}
