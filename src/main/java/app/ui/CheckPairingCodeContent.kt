/*
 * Renders the check-pairing-code sheet: it takes the fragment's view model, observes its pairing
 * code, and recomposes the sheet on each new value.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import com.fendaria.phoenix.ui.screens.glucose.screenstates.CheckPairingCodeFragment

class CheckPairingCodeContent(
    val fragment: CheckPairingCodeFragment
) {
    @Composable
    operator fun invoke() {
        val vm = CheckPairingCodeFragment.getViewModel(fragment)
        val code = vm.getPairingCode().observeAsState("").value
        // A null code becomes an empty string, so the sheet never receives null.
        CheckPairingCodeSheet(pairingCode = code ?: "")
    }
}
