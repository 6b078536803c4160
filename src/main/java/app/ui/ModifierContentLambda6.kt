/*
 * Replays the captured LocationScreen arguments on recomposition; visibility checks are suppressed
 * so updateChangedFlags, not otherwise visible here, can be called.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Restart lambda that calls [LocationScreen] again with the captured arguments.
 */
class ModifierContentLambda6(
    private val modifier: Modifier,
    private val item: ItemRecord,
    private val changed: Int,
    private val changed1: Int,
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, flags: Int) {
        // 1 + changed - (changed and 1) sets the lowest bit: 6 becomes 7, and 7 stays 7.
        LocationScreen(
            modifier,
            item,
            composer as Composer,
            updateChangedFlags(1 + changed - (changed and 1)),
            changed1,
        )
    }
}
