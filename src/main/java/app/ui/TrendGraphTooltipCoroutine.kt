/*
 * Suspending check that reads the tooltip-acknowledged flag from the landscape trend graph view
 * model's key-value repository and returns it unchanged.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphLandscapeViewModel
import kotlinx.coroutines.CoroutineScope

/** Reads whether the trend graph tooltip has been acknowledged. */
class TrendGraphTooltipCoroutine(
    private val viewModel: TrendGraphLandscapeViewModel,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        return viewModel.trendGraphKeyValueRepository.getTooltipIsAcknowledged()
    }
}
