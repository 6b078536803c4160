/*
 * Compose lambda that draws TrendsScreen from the AnalyticsConfig's graph settings and 24-hour
 * flag, passing no trends view model. It wraps the call in trace events only while tracing is
 * running.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.fendaria.appco.dexanalytics.core.AnalyticsConfig

class GraphSettingsContent(
    private val analyticsConfig: AnalyticsConfig,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        index: Int,
    ) {
        // Without this branch, TrendsScreen would be called on every pass, even when the composer
        // could keep its last output.
        if ((index and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -108184866,
                    index,
                    -1,
                    TraceNameDecoder.decode("", (TraceSeed.value() xor 0xd58).toShort()),
                )
            }
            TrendsScreen(
                graphConfig = analyticsConfig.graphConfig,
                show24HrFormat = analyticsConfig.is24HrFormat,
                trendsViewModel = null,
                composer = composer,
                changed = 8,
                default = 4,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
