/*
 * Composable lambda that renders TwoSlotScreen with two content slots, using the composer it is
 * invoked with.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class TwoSlotComposable(
    private val content1: () -> Unit,
    private val content2: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, changed: Int) {
        TwoSlotScreen(
            content1 = content1,
            content2 = content2,
            composer = composer,
            changed = updateChangedFlags(this.changed or 0x1)
        )
    }
}
