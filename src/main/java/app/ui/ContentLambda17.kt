/*
 * Restartable composable lambda that renders AnalyticsScreen with the shared top bar content and
 * trace markers, and re-registers itself for recomposition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags

class ContentLambda17(val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // The lowest bit is set on the incoming flags before they are adjusted for this call.
        val changedFlags = updateChangedFlags(changed or 1)
        val group = composer.startRestartGroup(263397827)
        // The body is skipped only when no change flags remain and the composer allows skipping.
        if (changedFlags == 0 && group.skipping) {
            group.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    263397827, changedFlags, -1,
                    TraceNameDecoder.decode("", (ModelKey.value() xor 0x73ca).toShort())
                )
            }
            ComposeScreens6.AnalyticsScreen(ScreenComposables8.topBarContent, group, 6)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // A fresh instance carrying the current flags is registered, so a later recomposition
        // re-runs this same body.
        group.endRestartGroup()?.updateScope(ContentLambda17(changedFlags))
    }
}
