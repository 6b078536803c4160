/*
 * Adapts BottomSheetScreen.SheetPreview into a (Composer, Int) function that replays it with
 * change flags fixed at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

@Suppress("unused")
class ComposableUpdater2(
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(p0: Composer, p1: Int) {
        // The incoming p1 is ignored; the stored flags get their lowest bit set before
        // updateChangedFlags.
        BottomSheetScreen.SheetPreview(p0, updateChangedFlags(changed or 1))
    }
}
