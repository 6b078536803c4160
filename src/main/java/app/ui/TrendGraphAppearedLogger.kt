/*
 * Logs that the reset-to-default-ranges dialog appeared as a modal, through the trend graph view
 * model's logger.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.trendgraph.TrendGraphSettingsViewModel

suspend fun TrendGraphAppearedLogger(viewModel: TrendGraphSettingsViewModel) {
    viewModel.bulkDataLogger.screenAppeared(ScreenName.AtrResetToDefaultRangesDialog, PresentationStyle.Modal)
}
