/*
 * Renders a DisplayableEventItem from the repository's current displayable event, a freshly built
 * UI state and default flags. The other arguments get nulls, empty text and false. It skips when
 * nothing changed and recomposition may be skipped, and otherwise traces the render.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphStringCollection

internal object DisplayableEventContent4 : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when nothing changed and recomposition may be skipped.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(974765770, changed, -1, "")
            }
            val event = EventRepository.instance().displayableEvent
            val connectedDevices = StateFactory2.buildUiState()
            val tempFlags = DefaultFlagsProvider.getDefaults()
            // Combines the stability bits of TrendGraphStringCollection with fixed change flags
            // for the render call.
            val changedFlags = (TrendGraphStringCollection.`$stable` shl 12) or 0x180DC0
            DisplayableEventItem.render(
                null, event, "", false, connectedDevices, tempFlags, null, false, false, null, false, null, null,
                composer, changedFlags, 6, 7041
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
