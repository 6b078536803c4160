/*
 * Loads trend graph settings into the view model. It first sets the graph height from the glucose
 * key-value store. It then reads the target range settings, or defaults built from the time
 * provider, and applies them in a single UI state update. If any read or parse inside the try
 * throws, the UI state is left as it was.
 */
package app.ui

import com.fendaria.cgmfoundation.dexfoundation.ClockTime
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.utils.JsonHelper
import com.fendaria.phoenix.ui.screens.settings.trendgraph.TrendGraphSettingsViewModel
import kotlinx.coroutines.flow.update

suspend fun TrendGraphSettingsViewModel.GraphSettingsLoader() {
        // The height is assigned before the try block, so it is kept even when loading the ranges
        // fails. A stored 402.0 becomes 400.0, and every other value passes through unchanged.
        this.graphHeight = this.glucoseKeyValueRepository.getGraphHeight().let {
            if (it != 402.0)
                it
            else
                400.0
        }
        try {
            val targetRangeSettings =
                this.settingsService.getTargetRangeSettings() ?: TrendGraphSettingsViewModel.defaultTargetRangeSettings(
                    this.timeProvider
                )

            // update may run the lambda again if the state changed concurrently, so the key-value
            // reads and JSON parsing below can happen more than once.
            this._uiState.update { uiState ->
                val timeFirstValue = targetRangeSettings.targetRanges.getOrNull(0)?.startTime
                val timeSecondValue = targetRangeSettings.targetRanges.getOrNull(1)
                // Missing values are read from the stored key values, then fall back to defaults
                val timeFirst = if (timeSecondValue == null || timeFirstValue == null) {
                    null
                } else {
                    timeFirstValue
                } ?: this.settingsService.getKeyValue("")?.let {
                    JsonHelper.fromJson(it, ClockTime::class.java)
                } ?: MgdlDefaults.defaultEndTime()

                val timeSecond = timeSecondValue?.startTime
                    ?: (this.settingsService.getKeyValue("")?.let {
                        JsonHelper.fromJson(it, ClockTime::class.java)
                    } ?: MgdlDefaults.defaultStartTime())
                val inRangeMin = timeSecondValue?.min
                    ?: (this.settingsService.getKeyValue("")?.let {
                        JsonHelper.fromJson(it, Mgdl::class.java)
                    } ?: MgdlDefaults.defaultMin())
                val inRangeMax = timeSecondValue?.max
                    ?: (this.settingsService.getKeyValue("")?.let {
                        JsonHelper.fromJson(it, Mgdl::class.java)
                    } ?: MgdlDefaults.defaultMax())
                // The second range's start time is passed first, and the first range's start time
                // second.
                val editTargetRange = GlucoseRange(
                    timeSecond,
                    timeFirst,
                    inRangeMin,
                    inRangeMax
                )

                // Never updated and holding a single range: reset the first range's start time
                val modifiedRanges = if (targetRangeSettings.lastUpdateTime == 0L &&
                    targetRangeSettings.targetRanges.size == 1
                ) {
                    // Only the copy placed in the UI state changes; nothing is written back to the
                    // settings service here.
                    val modifiedTargetRanges = targetRangeSettings.targetRanges.mapIndexed { index, range ->
                        if (index == 0) {
                            range.copy(startTime = MgdlDefaults.defaultEndTime())
                        } else {
                            range
                        }
                    }
                    targetRangeSettings.copy(
                        targetRanges = modifiedTargetRanges,
                    )
                } else {
                    targetRangeSettings
                }
                uiState.copy(
                    hasRange = timeSecondValue != null,
                    targetRangeSettings = modifiedRanges,
                    editTargetRange = editTargetRange
                )
            }
        } catch (e: Exception) {
            "" + e
        }
    }
