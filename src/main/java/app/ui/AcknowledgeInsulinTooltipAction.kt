package app.ui

import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphViewModel

suspend fun AcknowledgeInsulinTooltipAction(vm: TrendGraphViewModel, isEnabled: Boolean) {
    vm.bulkDataLogger.buttonPress(ScreenName.InsulinLaneTapTooltip, ButtonName.OK)
    vm.insulinGraphTooltipsRepositoryUtils.updateInsulinTooltipAcknowledge(isEnabled)
}
