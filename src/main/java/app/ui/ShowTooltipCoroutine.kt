/*
 * Shows the insulin tooltip that matches a category on a trend graph fragment. It returns early
 * when the activity is null or no longer alive, or when the fragment is not visible. Category NONE
 * hides all insulin pen tooltips instead, and any category without a branch does nothing.
 */
package app.ui

import com.fendaria.dexcomone.ui.screens.glucose.trendgraph.TrendGraphFragment

@Suppress("ComplexMethod", "NestedBlockDepth")
suspend fun TrendGraphFragment.showTooltip(tooltipsCategory: InsulinGraphTooltipsCategory) {
    val activity = this.getActivity()
    // Checking the activity first means no tooltip is attempted after the host is gone or while it
    // is being destroyed.
    if ((activity == null) || !ComposeScreenHost.isActivityAlive(activity)) {
        return
    }

    if (!isVisible) {
        return
    }

    // Each category maps to exactly one call, so one invocation shows at most one tooltip.
    when (tooltipsCategory) {
        InsulinGraphTooltipsCategory.INSULIN_PRIME_DETECTED_GLUCOSE_TAB -> {
            this.showIsPrimeDetectedTooltip()
        }

        InsulinGraphTooltipsCategory.INSULIN_FIRST_TIME_PEN_AND_MANUAL_DOSE -> {
            displayFirstTimePenDoseInsulinLogTooltip()
        }

        InsulinGraphTooltipsCategory.INSULIN_TRANSFER_UNSUCCESSFUL -> {
            showTransferUnsuccessfulTooltip()
        }

        InsulinGraphTooltipsCategory.NOVO_PEN_DOSE_LOG_AND_FIRST_TRANSFER -> {
            displayFirstTimeNovoPenDoseLogTooltip()
        }

        InsulinGraphTooltipsCategory.INSULIN_FIRST_TIME_MANUAL_DOSE -> {
            displayFirstManualDoseTimeInsulinLogTooltip()
        }

        InsulinGraphTooltipsCategory.REVIEW_DOSE_DETAILS -> {
            showReviewDoseDetailsTooltip()
        }

        InsulinGraphTooltipsCategory.NOVO_PEN_SYNC_NO_DATA_10_DAYS -> {
            displayFirstTimeNovoPenSyncNoData10DaysTooltip()
        }

        InsulinGraphTooltipsCategory.NONE -> {
            hideAllInsulinPenTooltips()
        }

        else -> {}
    }
}
