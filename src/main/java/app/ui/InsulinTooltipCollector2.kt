/*
 * Suspending block that watches the insulin tooltip state of a trend graph fragment.
 */
package app.ui

import com.fendaria.dexcomone.ui.screens.glucose.trendgraph.TrendGraphFragment
import kotlinx.coroutines.CoroutineScope

class InsulinTooltipCollector2(
    private val fragment: TrendGraphFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = fragment.trendGraphComposeViewModel.insulinTooltipManager._currentTooltip
        // Each emitted tooltip goes to a TrendTooltipCollector bound to the same fragment.
        flow.collect(TrendTooltipCollector(fragment))
    }
}
