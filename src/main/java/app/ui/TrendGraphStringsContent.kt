/*
 * Renders the trend graph preview with preview strings and a no-op callback, skipping
 * recomposition when allowed and recording trace events only while tracing is active.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphStringCollection
import kotlin.Unit
import kotlin.jvm.functions.Function2

object TrendGraphStringsContent : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Masking with 0xb and comparing to 2 lets the call skip only when those flag bits show no
        // change, e.g. changed=2 gives 2 and may skip, while changed=3 gives 3 and renders.
        return if ((changed and 0xb) == 2 && composer.skipping) composer.skipToGroupEnd()
        else {
            if (isTraceInProgress()) traceEventStart(1229191963, changed, -1, "")
            // Changed flags for the call, then the default mask for the first parameter.
            TrendGraphScreens.Preview(
                null, AppState.previewStrings(), NoOpLambda, composer,
                TrendGraphStringCollection.`$stable` shl 3 or 0x180, 1
            )
            // This end is checked separately, and a start event is recorded only while a trace is
            // in progress.
            if (isTraceInProgress()) traceEventEnd()
        }
    }
}
