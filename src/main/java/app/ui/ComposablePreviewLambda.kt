/*
 * Stateless composable body that renders ScreenComposable with
 * RenderComposableLambda.ScreenComposableLambda and a fresh ConfigValues3. It skips to the group
 * end when nothing changed, and brackets the render with trace events while tracing is active.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object ComposablePreviewLambda :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, slotTableHash: Int) {
        // Nothing changed and the composer allows skipping
        if ((slotTableHash and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Start and end are gated by the same check, so every trace start gets a matching end.
            if (isTraceInProgress()) {
                traceEventStart(-1480529281, slotTableHash, -1, "")
            }
            ScreenComposable(
                RenderComposableLambda.ScreenComposableLambda,
                ConfigValues3(),
                null,
                composer,
                6,
                4
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
