/*
 * Forwards each boolean it is called with to the view model's nighttime target ranges setter.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.trendgraph.TrendGraphSettingsViewModel

class NighttimeRangesToggleListener(private val model: TrendGraphSettingsViewModel) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        model.setNighttimeTargetRangesEnabled(enabled)
    }
}
