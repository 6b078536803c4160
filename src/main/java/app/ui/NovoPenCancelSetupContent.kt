/*
 * Composable content lambda for the NovoPen cancel-setup dialog. When the changed bits report
 * nothing new and the composer allows skipping, it skips its group. Otherwise it renders the list
 * dialog content with the dialog's view model and navigation controller.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensCancelSetupBeforePairingNovoPenDialog

class NovoPenCancelSetupContent(
    private val dialog: G7PensCancelSetupBeforePairingNovoPenDialog
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed since the last composition: skip this group
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // A fixed 64 is passed as the changed mask rather than forwarding this call's changed
            // value.
            ListDialogBuilder.Content(
                G7PensCancelSetupBeforePairingNovoPenDialog.getViewModel(dialog),
                dialog.findNavController(),
                composer,
                64
            )
        }
    }
}
