/*
 * Wraps a settings fragment as a suspending no-argument function. When called, it asks the
 * fragment's trend graph view model to update its trend graph settings.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.trendgraph.TrendGraphSettingsFragment
import com.fendaria.phoenix.ui.screens.settings.trendgraph.TrendGraphTargetRangePreviewViewModel

internal class TrendGraphTargetRangeUpdateLambda(
    private val trendGraphSettingsFragment: TrendGraphSettingsFragment
) : suspend () -> Unit {
    override suspend fun invoke() {
        // The view model is read from the fragment on each call rather than captured at
        // construction, so it follows the fragment's current property value.
        val trendGraphTargetRangePreviewViewModel: TrendGraphTargetRangePreviewViewModel =
            trendGraphSettingsFragment.trendGraphComposeViewModel
        trendGraphTargetRangePreviewViewModel.updateTrendGraphSettings()
    }
}
