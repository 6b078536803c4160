/*
 * Forwards a new very-high target range value to the settings fragment's view model.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.trendgraph.TrendGraphSettingsFragment

class VeryHighTargetRangeUpdater(
    private val fragment: TrendGraphSettingsFragment,
) : (UInt) -> Unit {
    override fun invoke(ui: UInt) {
        fragment.viewModel.updateVeryHighTargetRange(ui)
    }
}
