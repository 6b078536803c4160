/*
 * Composable function object that shows DexPolarisUITheme around a fixed inner lambda inside a
 * restart group. It skips that work when the flags show no change and the composer is skipping.
 * After each run it registers a new instance with the updated flags, so Compose can rerun this
 * scope by itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

internal class ThemeContentLambda5(
    val flags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composable: Composer,
        unchanged: Int,
    ) {
        val changedFlags = updateChangedFlags(flags or 1)
        // The same group key is passed to the trace start, so the group and its trace event share
        // one key.
        val restartComposer = composable.startRestartGroup(-339662986)
        if (changedFlags == 0 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            // Trace start and end are each emitted only while a trace is running, paired around
            // the theme call.
            if (isTraceInProgress()) {
                traceEventStart(-339662986, changedFlags, -1, "")
            }
            DexPolarisUITheme(null, false, false, ComposableSingletons45.lambda, restartComposer, 3072, 7)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // Re-run this content with the updated flags when the scope is invalidated.
        restartComposer.endRestartGroup()?.updateScope(ThemeContentLambda5(changedFlags))
    }
}
