/*
 * Keeps the arguments of one DoseSheetContent call so the Compose runtime can run it again as a
 * (Composer, Int) function; the file-level suppression allows the internal updateChangedFlags
 * call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.updateChangedFlags

// Restarts DoseSheetContent with the captured arguments when its scope is recomposed.
class DoseSheetContentLambda(
    val state: State<*>,
    val onDateSelected: (Any?) -> Unit,
    val onTimeSelected: (Any?) -> Unit,
    val onCancel: () -> Unit,
    val onSave: () -> Unit,
    val onReset: () -> Unit,
    val onClose: () -> Unit,
    val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Setting the lowest bit of the saved flags marks this as a forced re-run, so
        // DoseSheetContent does not skip on unchanged arguments.
        DoseSheetContent(
            state,
            onDateSelected,
            onTimeSelected,
            onCancel,
            onSave,
            onReset,
            onClose,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
