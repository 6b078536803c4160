/*
 * Handles a pending snackbar label: it logs the label, sets up a small snackbar with a text
 * button, shows it in a launched job, then clears the pending text.
 */
package app.ui

import com.fendaria.appco.dexpolarisui.widget.snackbar.DexSnackbarState
import com.fendaria.phoenix.ui.screens.events.AppCoEventsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SnackbarCollector(
    private val label: String?,
    private val state: DexSnackbarState,
    private val fragment: AppCoEventsFragment,
    private val scope: CoroutineScope
) {

    suspend fun run() {
        val labelText = label
        // A null label leaves everything untouched, including the pending text.
        if (labelText != null) {
            fragment.viewModel.snackBarBulkDataLogger(labelText, true)

            state.setupSmallSnackbarWithTextButton(labelText)

            // Launch a background job for the snackbar
            scope.launch {
                // This job is not awaited, so the pending text is cleared while the snackbar may
                // still be showing.
                showEventSnackbar(state, fragment, labelText)
            }

            // Clear the pending snackbar text
            fragment.viewModel._showSnackbar.update { null }
        }
    }
}
