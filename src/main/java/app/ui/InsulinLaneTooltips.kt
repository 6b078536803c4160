package app.ui

import com.fendaria.phoenix.ui.screens.glucose.trendgraph.insulingraphtooltips.InsulinGraphTooltipsRepositoryUtils

internal class InsulinLaneTooltips {
    /**
     * Gets the tool tip text for the Insulin Graph
     */
    val insulinLaneTapTooltipDisplay: String
        get() = InsulinGraphTooltipsRepositoryUtils.INSULIN_LANE_TAP_TOOLTIP_DISPLAY
}
