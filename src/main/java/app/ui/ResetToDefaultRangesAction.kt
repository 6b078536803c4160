/*
 * Confirmation callback that just logs the reset-to-default-ranges confirmation through the trend
 * graph view model.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.trendgraph.TrendGraphSettingsViewModel

class ResetToDefaultRangesAction(private val viewModel: TrendGraphSettingsViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel.logResetToDefaultRangesConfirm()
    }
}
