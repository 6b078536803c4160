/*
 * Acknowledges the unsuccessful insulin-transfer tooltip, stores when it was last shown, saves the
 * tooltip state and logs the I Understand press.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphComposeViewModel

suspend fun TrendGraphComposeViewModel.transferTooltipAckJob() {
    var insulinGraphTooltipsNullable = this.insulinGraphTooltipsRepositoryUtils.getInsulinGraphTooltipState()
    // With no stored state nothing is saved, but the button press below is still logged.
    if (insulinGraphTooltipsNullable != null) {
        var insulinGraphTooltipState = insulinGraphTooltipsNullable.getTooltip(InsulinGraphTooltipsCategory.INSULIN_TRANSFER_UNSUCCESSFUL)
        if (insulinGraphTooltipState != null) {
            insulinGraphTooltipState.setStatus(TooltipStatus.IS_ACKNOWLEDGED)
            insulinGraphTooltipState.isFirstTimeDisplay = false
            // The time comes from timeProvider's current epoch value.
            insulinGraphTooltipState.transferUnsuccessfulTooltipLastDisplayedTime = this.timeProvider.currentTime.epochTime
        }
        // The whole container is saved even when the transfer tooltip lookup returned null.
        this.insulinGraphTooltipsRepositoryUtils.updateTooltipState(insulinGraphTooltipsNullable)
    }
    this.bulkDataLogger.buttonPress(ScreenName.TransferUnSuccessfulTooltip, ButtonName.IUnderstand)
}
