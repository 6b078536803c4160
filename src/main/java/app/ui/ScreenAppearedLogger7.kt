/*
 * Suspend block that logs, through the fragment's bulkDataLogger, that ReviewDoseDetailsTooltip
 * appeared as a modal; the scope is unused.
 */
package app.ui

import com.fendaria.dexcomone.ui.screens.glucose.trendgraph.TrendGraphFragment
import kotlinx.coroutines.CoroutineScope

class ScreenAppearedLogger7(private val fragment: TrendGraphFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The logger is read from the fragment on each invocation, not captured at construction.
        val logger = fragment.bulkDataLogger
        logger.screenAppeared(ScreenName.ReviewDoseDetailsTooltip, PresentationStyle.Modal)
    }
}
