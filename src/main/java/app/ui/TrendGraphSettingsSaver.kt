/*
 * Syncs settings through the view model's settings service, passing false, and must run inside a
 * coroutine.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.trendgraph.TrendGraphSettingsViewModel

suspend fun TrendGraphSettingsViewModel.saveTrendGraphSettings() {
        settingsService.syncSettings(false)
    }
