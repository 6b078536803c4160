/*
 * Suspend lambda that fetches the fragment's trend graph compose view model through a synthetic
 * accessor and asks it to update the trend graph settings.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.trendgraph.TrendGraphSettingsFragment
import com.fendaria.phoenix.ui.screens.settings.trendgraph.TrendGraphTargetRangePreviewViewModel

@GeneratedMarker
class UpdateTrendGraphSettingsContinuation(
    @JvmField val fragment: TrendGraphSettingsFragment,
) : suspend () -> Unit {

    override suspend fun invoke() {
        val model: TrendGraphTargetRangePreviewViewModel =
            TrendGraphSettingsFragment.`access$getTrendGraphComposeViewModel`(this.fragment)
        model.updateTrendGraphSettings()
    }
}
