/*
 * Composable lambda body that renders SearchScreen with a fixed default state, a freshly built
 * alert UI state and constant callbacks, inside optional trace markers. It does no work when the
 * composer allows skipping and the change flags show nothing changed.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphStringCollection
import kotlin.jvm.functions.Function2

object TrendGraphComposableLambda2 : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Nothing to redraw when the inputs are unchanged and skipping is allowed
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Start and end are each guarded by isTraceInProgress, so both markers are emitted only
        // while tracing is active.
        if (isTraceInProgress()) {
            traceEventStart(
                -969128214,
                changed,
                -1,
                TraceStringDecoder.decode("", (TraceSeedSource.getSeedInt() xor 0x46b4).toShort())
            )
        }
        // The flags argument shifts TrendGraphStringCollection.$stable left by 6 bits and ORs in
        // 224304, so with $stable at 0 it is just 224304.
        SearchScreen(
            null,
            DefaultState5.state,
            AlertContent.buildUiState(),
            StringNotNullCheck,
            MedicationSearchModelCallback,
            MedicationEventListener,
            composer,
            (TrendGraphStringCollection.`$stable` shl 6) or 224304,
            1
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
