package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import com.fendaria.phoenix.ui.screens.glucose.screenstates.EditPairingCodeDialogFragment

class EditPairingCodeContent(
    val fragment: EditPairingCodeDialogFragment,
    val view: ComposeView
) {
    @Composable
    operator fun invoke() {
        val vm = EditPairingCodeDialogFragment.resolveViewModel(fragment)
        val code = vm.getPairingCode().observeAsState("").value
        ThemedContent(
            pairingCode = code,
            onConfirmClick = PairingCodeConfirmAction(fragment, view),
            onDismissClick = EditPairingCodeCancelAction(fragment, view)
        )
    }
}
