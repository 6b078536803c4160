/*
 * Supplies a label string, picking the trend label when the trend-view feature flag is on and the
 * default label otherwise.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.events.AppCoEventsFragment

class TrendLabelProvider(private val fragment: AppCoEventsFragment) : () -> String {
    override fun invoke(): String {
        val resourceProvider = fragment.viewModel.resourceProvider
        // A null flag value makes the Boolean cast throw.
        return if (resourceProvider.gcsFeatureFlagRelay.isTrendViewFeatureEnabled().value as Boolean) {
            resourceProvider.getString(ResourceIds.TREND_LABEL)
        } else {
            resourceProvider.getString(ResourceIds.DEFAULT_LABEL)
        }
    }
}
