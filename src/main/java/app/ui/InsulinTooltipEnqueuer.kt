/*
 * Suspend block that passes the captured displayable events to the trend graph view model, which
 * evaluates and enqueues insulin tooltips; the coroutine scope it receives is unused.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.dexcomone.ui.screens.glucose.trendgraph.TrendGraphFragment
import kotlinx.coroutines.CoroutineScope

class InsulinTooltipEnqueuer(
    private val fragment: TrendGraphFragment,
    private val events: List<DisplayableEvent>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.trendGraphComposeViewModel
            .evaluateAndEnqueueInsulinTooltips(events)
    }
}
