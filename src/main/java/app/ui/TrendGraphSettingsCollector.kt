/*
 * Suspends while collecting the fragment view model's settings-change stream, handing every
 * emission to a SettingsChangeCollector built for the same fragment.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.trendgraph.TrendGraphSettingsFragment

class TrendGraphSettingsCollector(private val fragment: TrendGraphSettingsFragment) {
    suspend fun collectSettingsChanges() {
        fragment.trendGraphComposeViewModel.settingsService.settingsChangedPublisher.collect(
            SettingsChangeCollector(fragment)
        )
    }
}
