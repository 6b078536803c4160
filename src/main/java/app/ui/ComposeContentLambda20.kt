/*
 * Restart lambda that calls GlucoseStateSaver.save again with the captured text, click handler and
 * value, and ignores the incoming changed argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/** Re-runs the composable with the captured arguments when its scope restarts. */
class ComposeContentLambda20(
    val text: BtoEventsTextState,
    val onClick: () -> Unit,
    val value: Int,
    val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Forces bit 0 of the captured flags on: 6 gives 6+1-0=7, while 7 stays 7+1-1=7.
        GlucoseStateSaver.save(text, onClick, value, composer, updateChangedFlags(changedFlags + 1 - (changedFlags and 1)))
    }
}
