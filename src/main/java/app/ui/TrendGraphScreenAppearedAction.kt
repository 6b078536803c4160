/*
 * A suspend action that, when invoked, reports through the fragment's bulk data logger that the
 * insulin pen or manual dose tooltip screen appeared modally.
 */
package app.ui

import com.fendaria.dexcomone.ui.screens.glucose.trendgraph.TrendGraphFragment
import kotlinx.coroutines.CoroutineScope

class TrendGraphScreenAppearedAction(
    private val fragment: TrendGraphFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bulkDataLogger = fragment.bulkDataLogger
        bulkDataLogger.screenAppeared(
            ScreenName.InsulinPenOrManualDoseTooltip,
            PresentationStyle.Modal
        )
    }
}
