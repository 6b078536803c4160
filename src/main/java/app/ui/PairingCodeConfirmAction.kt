/*
 * Confirm callback for the pairing-code dialog: each invoke fetches the fragment's view model and
 * passes the compose view and the fragment's navigation controller to onConfirmClicked.
 */
package app.ui

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.glucose.screenstates.EditPairingCodeDialogFragment

class PairingCodeConfirmAction(
    val fragment: EditPairingCodeDialogFragment,
    val composeView: ComposeView
) : () -> Unit {
    override fun invoke() {
        EditPairingCodeDialogFragment.resolveViewModel(fragment)
            .onConfirmClicked(composeView, fragment.findNavController())
    }
}
