/*
 * Holds the arguments of one RangeAlertDialog call so the Compose runtime can run it again as a
 * (Composer, Int) function. Each invocation replays the same state and callbacks against whichever
 * composer it is handed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is internal to the Compose runtime

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenStateViewModel

// Re-runs RangeAlertDialog with the captured arguments when its recompose scope is invalidated.
internal class GlucoseScreenContent3(
    private val state: State<GlucoseScreenStateViewModel.State?>,
    private val onConfirm: () -> Unit,
    private val onValueChange: (Boolean) -> Unit,
    private val onDismiss: () -> Unit,
    private val onReset: () -> Unit,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The flags given by the caller are ignored; the captured changed value, with its lowest bit
     * set, is passed through updateChangedFlags instead.
     */
    override fun invoke(composer: Composer, ignoredFlags: Int) {
        RangeAlertDialog(
            state = state,
            onConfirm = onConfirm,
            onValueChange = onValueChange,
            onDismiss = onDismiss,
            onReset = onReset,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
