/*
 * Compose restart callback that redraws DualButtonPanel: each time the runtime invokes it with a
 * composer, it calls DualButtonPanel again with the two actions and the enabled flag captured at
 * construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Restart lambda that re-invokes DualButtonPanel with the captured arguments.
class DualActionComposableLambda(
    private val primaryAction: () -> Unit,
    private val secondaryAction: () -> Unit,
    private val enabled: Boolean,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The incoming flags are not used; the stored changed mask gets its lowest bit set and
        // passes through updateChangedFlags first.
        DualButtonPanel(primaryAction, secondaryAction, enabled, composer, updateChangedFlags(changed or 1))
    }
}
