/*
 * Marks the NovoPen sync no-data tooltip as acknowledged when it is currently displaying. It also
 * clears its first-time-display flag, then writes the tooltip state back through the view model's
 * repository utilities.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphComposeViewModel

class InsulinTooltipAcknowledger(val viewModel: TrendGraphComposeViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        val insulinGraphTooltipState = viewModel.insulinGraphTooltipsRepositoryUtils.getInsulinGraphTooltipState()
        if (insulinGraphTooltipState != null) {
            val novoPenSyncNoData10DaysTooltip = insulinGraphTooltipState.novoPenSyncNoData10DaysTooltip
            if (novoPenSyncNoData10DaysTooltip != null) {
                val tooltipState = novoPenSyncNoData10DaysTooltip.tooltipState
                // Only a tooltip that is still displaying changes. A missing or already
                // acknowledged tooltip is left as it is.
                if (tooltipState === TooltipState3.IS_DISPLAYING) {
                    novoPenSyncNoData10DaysTooltip.updateState(TooltipState3.IS_ACKNOWLEDGED)
                    novoPenSyncNoData10DaysTooltip.isFirstTimeDisplay = false
                }
            }
        }
        // The loaded state is saved even when nothing above changed. Only a null state skips the
        // save.
        if (insulinGraphTooltipState != null) {
            viewModel.insulinGraphTooltipsRepositoryUtils.updateTooltipState(insulinGraphTooltipState)
        }
    }
}
