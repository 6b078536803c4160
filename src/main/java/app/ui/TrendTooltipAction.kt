/*
 * Logs a Next button press for the dose-log tooltip screen name through the view model's
 * bulkDataLogger, suspending until the logger call returns.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphComposeViewModel

class TrendTooltipAction(private val model: TrendGraphComposeViewModel) {
    suspend operator fun invoke() {
        model.bulkDataLogger.buttonPress(screenName = ScreenName.NovoPenDoseLogTooltip, buttonName = ButtonName.Next)
    }
}
