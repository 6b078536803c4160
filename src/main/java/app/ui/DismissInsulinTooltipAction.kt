package app.ui

import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphComposeViewModel

class DismissInsulinTooltipAction(
    private val model: TrendGraphComposeViewModel
) {
    suspend operator fun invoke() {
        // steps:
        // [X] mark the first-time manual dose tooltip as TooltipState.IS_ACKNOWLEDGED and save the tooltip states
        // [X] log the OK press and the closing of the modal
        val utils = model.insulinGraphTooltipsRepositoryUtils
        val tooltipStates = utils.getInsulinGraphTooltipState()
        tooltipStates?.getTooltip(TooltipType.INSULIN_FIRST_TIME_MANUAL_DOSE)?.apply {
            tooltipState = TooltipState.IS_ACKNOWLEDGED
            isFirstTimeDisplay = false
        }
        if (tooltipStates != null) {
            utils.updateTooltipState(tooltipStates)
        }
        with(model.bulkDataLogger) {
            buttonPress(
                ScreenName.InsulinManualDoseTooltip,
                ButtonName.OK
            )
            screenDisappeared(
                ScreenName.InsulinManualDoseTooltip,
                PresentationStyle.Modal
            )
        }
    }
}
