/*
 * Records the OK tap and modal dismissal of the insulin lane tap tooltip, then hands the
 * acknowledge flag to the tooltip repository.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphComposeViewModel

internal class AcknowledgeInsulinTooltip(
    private val model: TrendGraphComposeViewModel,
    private val acknowledge: Boolean,
) {
    suspend operator fun invoke() {
        model.bulkDataLogger.buttonPress(ScreenName.InsulinLaneTapTooltip, ButtonName.OK)
        model.bulkDataLogger.screenDisappeared(ScreenName.InsulinLaneTapTooltip, PresentationStyle.Modal)
        // Runs only after both log calls, so the dismissal is logged even if this update throws.
        model.insulinGraphTooltipsRepositoryUtils.updateInsulinTooltipAcknowledge(acknowledge)
    }
}
