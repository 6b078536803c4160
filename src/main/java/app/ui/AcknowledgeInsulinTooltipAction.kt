/*
 * Logs an OK press on the insulin lane tooltip screen, then stores the given acknowledgement flag
 * through the view model's tooltip repository utilities.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphComposeViewModel

suspend fun AcknowledgeInsulinTooltipAction(vm: TrendGraphComposeViewModel, isEnabled: Boolean) {
    vm.bulkDataLogger.buttonPress(ScreenName.InsulinLaneTapTooltip, ButtonName.OK)
    vm.insulinGraphTooltipsRepositoryUtils.updateInsulinTooltipAcknowledge(isEnabled)
}
