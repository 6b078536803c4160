/*
 * Suspending block that does nothing when the captured text is null. Otherwise it logs the text
 * through the fragment's view model and sets up a small snackbar with a text button. It then
 * launches SnackbarDisplayCoroutine in the captured scope and resets the view model's snackbar
 * state.
 */
package app.ui

import com.fendaria.appco.dexpolarisui.widget.snackbar.DexSnackbarState
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.dosedisplay.BtoLogDoseFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SnackbarLogCoroutine(
    private val text: String?,
    val snackbarState: DexSnackbarState,
    val fragment: BtoLogDoseFragment,
    val scope: CoroutineScope,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val existingText = text
        if (existingText != null) {
            fragment.viewModel.snackBarBulkDataLogger(existingText, true)
            snackbarState.setupSmallSnackbarWithTextButton(existingText)
            // launch returns without suspending, so the display coroutine runs concurrently with
            // the rest of this block.
            scope.launch(
                block = SnackbarDisplayCoroutine(
                    snackbarState = snackbarState,
                    fragment = fragment,
                    snackbarString = existingText,
                ),
            )
            // This runs right after launch returns, not after the display finishes, so the state
            // is reset to null while the snackbar may still be showing.
            fragment.viewModel._showSnackbar.update { null }
        }
    }
}
