/*
 * Shows a message as a small snackbar with a text button, building the snackbar state from the
 * text state before display.
 */
package app.ui

import androidx.compose.runtime.State
import com.fendaria.phoenix.ui.screens.events.AppCoEventsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SnackbarEffectLambda(
    private val state: State<String>,
    private val coroutineScope: CoroutineScope,
    private val fragment: AppCoEventsFragment
) : (String) -> Unit {
    override fun invoke(it: String) {
        val snackbar = state.toSnackbarState()
        snackbar.setupSmallSnackbarWithTextButton(it)
        // Display goes through the fragment in a coroutine launched on the given scope, after
        // setup is complete.
        coroutineScope.launch {
            fragment.showSnackbar(it, snackbar)
        }
    }
}
