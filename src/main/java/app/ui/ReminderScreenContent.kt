/*
 * Draws ComposeHelper5.AnalyticsScreen with the shared screenContent lambda inside a restart
 * group, then registers a new instance of itself as that group's update so Compose can rerun it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags

class ReminderScreenContent(
    changed: Int
) : Function2<Composer, Int, Unit> {

    private val _changed = changed

    override fun invoke(composer: Composer, changedArg: Int) {
        // Sets the lowest bit of the stored flags and normalizes them; the result decides skipping
        // and seeds the next instance.
        val changedFlags = updateChangedFlags(_changed or 1)
        val restartComposer = composer.startRestartGroup(62958552)
        // Skips only when no flags are set and the composer allows skipping.
        if (changedFlags == 0 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // Two key values feed StringDecoder to build the trace label, and this runs only
                // while tracing is active.
                val firstKey = StringKey.value()
                val secondKey = StringKey.value()
                traceEventStart(
                    62958552,
                    changedFlags,
                    -1,
                    StringDecoder.decode("", (firstKey xor 0x20f2).toShort(), (secondKey xor 0x5a5c).toShort())
                )
            }
            ComposeHelper5.AnalyticsScreen(
                ComposableSingletons40.screenContent,
                restartComposer,
                6
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // On recomposition the scope runs again with the updated flags.
        restartComposer.endRestartGroup()?.updateScope(ReminderScreenContent(changedFlags))
    }
}
