/*
 * Wraps the pairing-code dialog's cancel handling as a no-argument callback that resolves the
 * fragment's view model and hands it the view and the fragment's navigation controller.
 */
package app.ui

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController

import com.fendaria.phoenix.ui.screens.glucose.screenstates.EditPairingCodeDialogFragment

class EditPairingCodeCancelAction(
    val compose: EditPairingCodeDialogFragment,
    val view: ComposeView
) : Function0<Unit> {
    override fun invoke() {
        EditPairingCodeDialogFragment.resolveViewModel(compose)
            .onCancelClicked(
                view,
                compose.findNavController()
            )
    }
}
