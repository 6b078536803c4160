/*
 * Logs the manual insulin dose tooltip appearing as a modal, using the fragment's bulk data
 * logger.
 */
package app.ui

import com.fendaria.dexcomone.ui.screens.glucose.trendgraph.TrendGraphFragment
import kotlinx.coroutines.CoroutineScope

class TrendGraphTooltipLogger(
    val fragment: TrendGraphFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.bulkDataLogger.screenAppeared(ScreenName.InsulinManualDoseTooltip, ScreenType.Modal)
    }
}
