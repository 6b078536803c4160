/*
 * Callback object that passes a chosen unsigned value to the fragment's view model as the low
 * target range.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.trendgraph.TrendGraphSettingsFragment

class LowTargetRangeUpdater(private val fragment: TrendGraphSettingsFragment) : Function1<UInt, Unit> {

    override fun invoke(ui: UInt) {
        fragment.viewModel.updateLowTargetRange(ui)
    }
}
