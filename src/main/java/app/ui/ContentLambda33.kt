/*
 * Wraps the analytics screen as a restartable Compose lambda: it opens a restart group, skips or
 * renders AnalyticsScreen inside optional trace events, then closes the group.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags

class ContentLambda33(
    val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument is ignored; bit 1 is forced on in the stored flags before they are
        // updated.
        val updatedFlags = updateChangedFlags(changedFlags or 1)
        val restartComposer = composer.startRestartGroup(1423211755)
        // Skipping happens only when no flags remain and the composer reports it may skip.
        if (updatedFlags == 0 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1423211755, updatedFlags, -1, "")
            }
            AnalyticsScreen(
                ComposableSingletons26.composable,
                restartComposer,
                6
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // Re-register this lambda so the group can be recomposed later.
        restartComposer.endRestartGroup()?.updateScope(ContentLambda33(updatedFlags))
    }
}
