/*
 * Provides the content of one lazy list item that shows the events history. It calls
 * AnalyticsConfigMapper.ShowEventsHistory with the stored binder spec and strings, inside an
 * optional trace event. It does not read the LazyItemScope and keeps no state between calls.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphStringCollection
import kotlin.jvm.functions.Function3

@Stable
class LazyItemContentLambda(
    val content: EventsHistoryBinderSpec,
    val strings: EventsContentStrings,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // Skip when the changed bits report nothing new and the composer allows skipping
        if ((changed and 81) == 16 && composer.skipping) {
            // Example: changed 18 gives 18 and 81 = 16, so the body is skipped when allowed.
            // Changed 17 gives 17, so the body runs.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1649947112,
                    changed,
                    -1,
                    StringDecoder.decode(
                        "",
                        (ItemTraceKey.value() xor 0x7659).toShort(),
                        (ItemTraceKey.value() xor 0x44f8).toShort(),
                    ),
                )
            }
            // The last argument is TrendGraphStringCollection.$stable shifted left by 3, combined
            // with bit 8.
            AnalyticsConfigMapper.ShowEventsHistory(
                content,
                strings,
                composer,
                TrendGraphStringCollection.`$stable` shl 3 or 8,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
