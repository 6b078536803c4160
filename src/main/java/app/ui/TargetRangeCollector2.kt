/*
 * Copies the stored target-range last update time into the view model's UI state, skipping it when
 * the settings are null or the time is zero.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.trendgraph.TrendGraphSettingsViewModel
import kotlinx.coroutines.flow.update

suspend fun TargetRangeCollector2(model: TrendGraphSettingsViewModel) {
    model.settingsService.getTargetRangeSettings()?.let { settings ->
        settings.lastUpdateTime.takeIf { it != 0L }?.let { lastUpdateTime ->
            model._uiState.update { it.copy(lastUpdateTime = lastUpdateTime) }
        }
    }
}
