/*
 * Acknowledges the review-dose-details insulin graph tooltip and clears its first-time flag. It
 * then saves the updated state through the view model's repository utils and logs the IUnderstand
 * button press.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphComposeViewModel

public class ReviewDoseTooltipAcknowledger(private val viewModel: TrendGraphComposeViewModel) {
    public suspend operator fun invoke() {
        val insulinTooltipsState = viewModel.insulinGraphTooltipsRepositoryUtils.getInsulinGraphTooltipState()
        val currentTooltipState = insulinTooltipsState?.getTooltip(InsulinGraphTooltipsCategory.REVIEW_DOSE_DETAILS)
        currentTooltipState?.status = TooltipStatus.IS_ACKNOWLEDGED
        currentTooltipState?.isFirstTimeDisplay = false
        // When no tooltip state exists, nothing is saved, but the button press below is still
        // logged.
        insulinTooltipsState?.let { tooltipState ->
            viewModel.insulinGraphTooltipsRepositoryUtils.updateTooltipState(tooltipState)
        }
        viewModel.bulkDataLogger.buttonPress(ScreenName.ReviewDoseDetailsTooltip, ButtonName.IUnderstand)
    }
}
