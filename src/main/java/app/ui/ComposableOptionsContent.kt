/*
 * Holds the arguments of one ConfirmationOptions call so that Compose can run it again as a
 * restart lambda with the same modifier, state, label and callback.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ComposableOptionsContent(
    @JvmField val modifier: Modifier,
    @JvmField val state: GlucoseCardState,
    @JvmField val label: String,
    @JvmField val onSelect: (Any?) -> Unit,
    @JvmField val changed: Int,
) : (Composer, Int) -> Unit {
    // Restarts the composable with the captured arguments.
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The incoming changedFlags are ignored; the captured flags with bit 1 set are passed on,
        // which forces the restarted call to run.
        ConfirmationOptions(
            modifier,
            state,
            label,
            onSelect,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
