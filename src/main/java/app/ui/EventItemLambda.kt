/*
 * Renders one EventCard from fixed inputs: the event from getStepsEvent, a UI state from
 * StateFactory2, default flags and an empty Uri, with tracing around the call.
 */
package app.ui

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphStringCollection

object EventItemLambda : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        // When masking changed with 11 leaves 2 and the composer reports skipping, the card is not
        // emitted again.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1209603098, changed, -1, "")
            }
            // The first trailing integer combines TrendGraphStringCollection stability shifted
            // left 12 bits with 0x200dc0; the others pass through as fixed values.
            EventCard(
                null,
                getStepsEvent().event,
                "",
                false,
                StateFactory2.buildUiState(),
                DefaultFlagsProvider.getDefaults(),
                Uri.EMPTY,
                false,
                false,
                null,
                true,
                null,
                null,
                composer,
                (TrendGraphStringCollection.`$stable` shl 12) or 0x200dc0,
                6,
                7041,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
