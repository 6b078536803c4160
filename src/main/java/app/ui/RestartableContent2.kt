/*
 * Composable restart group that draws ComposeHelper5.Content with a cached lambda. It skips the
 * body only when the updated flags are zero and the composer allows skipping. Afterwards it
 * registers a fresh instance carrying the updated flags to rerun this scope on recomposition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags

/**
 * Restartable group that renders the cached content lambda and re-schedules itself on recomposition.
 */
class RestartableContent2(
    val changed : Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer : Composer,
        unused : Int,
    ) {
        val updatedChanged = updateChangedFlags(changed or 1)
        // The same numeric key is reused as the trace event identifier below.
        val restartComposer = composer.startRestartGroup(2119474072)
        if (updatedChanged == 0 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            // Trace start and end use the same check, so they stay paired whenever tracing is
            // active.
            if (isTraceInProgress()) {
                traceEventStart(
                    2119474072,
                    updatedChanged,
                    -1,
                    StringDecoder.decode(
                        "",
                        (StringKey.seed() xor 0x1e0c).toShort(),
                        (StringKey.seed() xor 0x6fa1).toShort(),
                    ),
                )
            }
            ComposeHelper5.Content(ComposableLambdaCache.primaryLambda, restartComposer, 6)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // endRestartGroup yields null when nothing in the group can trigger a restart, and then no
        // new instance is registered.
        restartComposer.endRestartGroup()?.updateScope(RestartableContent2(updatedChanged))
    }
}
