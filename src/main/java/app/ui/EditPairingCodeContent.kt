/*
 * Builds the Compose body of the edit-pairing-code dialog. Invoke resolves the dialog fragment's
 * view model, observes its pairing code, and passes the code to a themed column. Confirm and
 * cancel actions are created from the same fragment and ComposeView and wired to that column. The
 * code text recomposes whenever the LiveData emits, and shows an empty string until the first
 * emission.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.phoenix.ui.screens.glucose.screenstates.EditPairingCodeDialogFragment

class EditPairingCodeContent(
    val fragment: EditPairingCodeDialogFragment,
    val view: ComposeView
) {
    @Composable
    operator fun invoke() {
        val vm = EditPairingCodeDialogFragment.resolveViewModel(fragment)
        val code = vm.pairingCode.observeAsState("").value
        ThemedContent(
            code,
            PairingCodeConfirmAction(fragment, view),
            EditPairingCodeCancelAction(fragment, view)
        )
    }
}

// The dialog's Compose form: the sensor's pairing code with its cancel and confirm actions.
@Composable
private fun ThemedContent(pairingCode: String, onConfirmClick: () -> Unit, onDismissClick: () -> Unit) {
    DexPolarisUITheme {
        Column {
            Text(pairingCode)
            Row {
                // Cancel comes before OK in the row, and both use the platform's built-in labels,
                // so no app strings are needed.
                TextButton(onClick = onDismissClick) { Text(stringResource(android.R.string.cancel)) }
                TextButton(onClick = onConfirmClick) { Text(stringResource(android.R.string.ok)) }
            }
        }
    }
}
