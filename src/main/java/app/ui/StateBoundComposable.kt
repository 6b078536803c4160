/*
 * Captures the arguments of one StandardError call so Compose can later rerun it with the same
 * state, callbacks and change mask.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.updateChangedFlags

/**
 * Recomposes the state-bound content with the arguments it was first composed with.
 */
class StateBoundComposable(
    private val state: State<*>,
    private val onFirst: Function0<*>,
    private val onSecond: Function0<*>,
    private val onEvent: Function1<*, *>,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The incoming changedFlags is ignored; bit 0 is set on the captured mask (6 becomes 7) so
        // the rerun cannot be skipped.
        StandardError(state, onFirst, onSecond, onEvent, composer, updateChangedFlags(changed or 1))
    }
}
