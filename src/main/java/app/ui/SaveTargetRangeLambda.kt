/*
 * Rebuilds target range settings from the view model's UI state and saves them through its
 * settings service. The stored first range is kept, and a second one, built from the UI glucose
 * range, is added when the toggle is on.
 */
package app.ui

import com.fendaria.cgmfoundation.dexfoundation.ClockTime
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.systemservice.targetRange.models.TargetRange
import com.fendaria.coresdk.cgmkit.systemservice.targetRange.models.TargetRangeSettings
import com.fendaria.phoenix.ui.screens.settings.trendgraph.TrendGraphSettingsViewModel

/**
 * Saves the first target range plus, when enabled, the additional range from the UI state.
 */
suspend fun saveTargetRange(model: TrendGraphSettingsViewModel) {
    // Precondition: the current state must be a TargetRangeState2, or this cast throws.
    val state = model._uiState.value as TargetRangeState2
    // Indexing with [0] needs at least one stored range. listOfNotNull drops the second entry when
    // it is null, which leaves one or two ranges.
    val updatedRanges = listOfNotNull(
        state.targetRangeSettings.targetRanges[0],
        if (state.rangeEnabled) {
            val range = state.glucoseRange
            range?.let {
                TargetRange(
                    Mgdl(it.low.valueInMgdl),
                    Mgdl(it.high.valueInMgdl),
                    ClockTime(it.time.hours, it.time.minutes, it.time.seconds)
                )
            }
        } else {
            null
        }
    ).map { it.copy() }
    val newSettings = TargetRangeSettings(
        updatedRanges,
        state.targetRangeSettings.targetPercentInRange,
        state.targetRangeSettings.veryLow?.let { Mgdl(it.valueInMgdl) },
        state.targetRangeSettings.veryHigh?.let { Mgdl(it.valueInMgdl) },
        model.timeProvider.currentEpochTime / 1000
    )
    model.settingsService.setTargetRangeSettings(newSettings)
}
