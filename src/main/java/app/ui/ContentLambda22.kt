/*
 * Holds TerminationScreen's arguments so a recomposing scope can call it again through this
 * two-argument function type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Restart lambda that re-invokes TerminationScreen when its scope recomposes
class ContentLambda22(
    private val content: () -> Unit,
    private val onClick: (Any?) -> Unit,
    private val flags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored, and the stored flags are passed with bit 1 set
        // instead.
        TerminationScreen(content, onClick, composer, updateChangedFlags(flags or 1))
    }
}
