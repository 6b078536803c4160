/*
 * Invoking resets the fragment view model to default trend ranges and returns Unit typed as Any?.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.trendgraph.TrendGraphSettingsFragment

class ResetTrendRangesAction(
    @JvmField val fragment: TrendGraphSettingsFragment,
) : () -> Any? {
    override fun invoke(): Any? {
        fragment.viewModel.resetToDefaultRanges()
        return Unit
    }
}
