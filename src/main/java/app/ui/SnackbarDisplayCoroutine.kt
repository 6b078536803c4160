/*
 * Suspend body, run in a coroutine scope, that shows a short snackbar on the given state, with its
 * action built from the captured fragment and message.
 */
package app.ui

import androidx.compose.material3.SnackbarDuration
import com.fendaria.appco.dexpolarisui.widget.snackbar.DexSnackbarState
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.dosedisplay.BtoLogDoseFragment
import kotlinx.coroutines.CoroutineScope

internal class SnackbarDisplayCoroutine(
    private val state: DexSnackbarState,
    private val fragment: BtoLogDoseFragment,
    private val message: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The duration is always Short, whatever the message.
        val dur = SnackbarDuration.Short
        // The action holds the fragment and message, so the snackbar can act on them.
        val action = StringDecoder10Action(fragment, message)
        state.showDexSnackbar(dur, action)
    }
}
