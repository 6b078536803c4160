/*
 * Restarts the MessageContent composable with the arguments captured at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/** Restart lambda that recomposes MessageContent with the captured arguments. */
class GlucoseSettingsContentLambda(
    private val changed: Int,
    private val onSelect: (Any?) -> Unit,
    private val onDismiss: (Any?) -> Unit,
    private val flags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The incoming changedFlags are ignored; the captured flags get their lowest bit set
        // through updateChangedFlags, so the restarted call forces recomposition.
        CustomerMessageUiKt2.MessageContent(changed, onSelect, onDismiss, composer, updateChangedFlags(flags or 1))
    }
}
