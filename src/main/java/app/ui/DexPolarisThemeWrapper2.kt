/*
 * Composable restart lambda that wraps ComposeLambdas6.composableLambda1 in DexPolarisUITheme, so
 * this content can be recomposed on its own.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

class DexPolarisThemeWrapper2(private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, p1: Int) {
        val updatedFlags = updateChangedFlags(changed or 1)
        // The same key is passed to traceEventStart, which ties the trace span to this restart
        // group.
        val restartComposer = composer.startRestartGroup(-1213713761)
        if (updatedFlags == 0 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            // Start and end trace calls sit under the same check, so a span is only closed if
            // tracing is active.
            if (isTraceInProgress()) {
                traceEventStart(-1213713761, updatedFlags, -1, "")
            }
            // Only the content lambda is supplied; the three leading arguments are fixed, not
            // taken from the caller.
            DexPolarisUITheme(
                null, false, false,
                ComposeLambdas6.composableLambda1,
                restartComposer, 3072, 7
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // Re-runs this content with the updated flags on recomposition
        restartComposer.endRestartGroup()?.updateScope(DexPolarisThemeWrapper2(updatedFlags))
    }
}
