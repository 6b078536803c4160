/*
 * Records through the view model's bulk data logger that the insulin lane tap tooltip appeared as
 * a modal screen.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphComposeViewModel

internal suspend fun TrendGraphScreenLogger(model: TrendGraphComposeViewModel) {
    val bulkDataLogger = model.bulkDataLogger
    val type = ScreenName.InsulinLaneTapTooltip
    val topScreen = ScreenType.Modal
    bulkDataLogger.screenAppeared(type, topScreen)
}
