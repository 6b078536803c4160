/*
 * Supplies the body of the cancel-transfer confirmation dialog as a composable lambda, skipping
 * recomposition when nothing changed and otherwise drawing the dialog from the fragment's view
 * model and navigation controller.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.navigation.fragment.findNavController

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensSyncDosesCancelTransferConfirmationDialogFragment

class CancelTransferDialogContent(val fragment: G7PensSyncDosesCancelTransferConfirmationDialogFragment) : Function2<Any?, Any?, Unit> {
    override fun invoke(c: Any?, r: Any?) {
        val composer = c as Composer
        // Bits 0 and 1 plus bit 3 of the change flags equalling 2 means no input changed, so an
        // already-composed group can be skipped when the composer allows it.
        if (((r as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            CancelTransferDialog.dialogContent(G7PensSyncDosesCancelTransferConfirmationDialogFragment.getViewModel(fragment), fragment.findNavController(), composer, 64)
        }
    }

}
