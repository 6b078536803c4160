/*
 * A suspending callback that reports the trend graph's transfer-unsuccessful tooltip, shown as a
 * modal, as disappeared to the fragment's bulk data logger. The scope argument is unused.
 */
package app.ui

import com.fendaria.dexcomone.ui.screens.glucose.trendgraph.TrendGraphFragment

import kotlinx.coroutines.CoroutineScope

internal class TrendGraphScreenDisappearedLambda(fragment: TrendGraphFragment) : suspend (CoroutineScope) -> Unit {
    private val fragment: TrendGraphFragment

    init {
        this.fragment = fragment
    }

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.bulkDataLogger.screenDisappeared(ScreenName.TrendGraph.TransferUnSuccessfulTooltip, PresentationStyle.Modal)
    }
}
