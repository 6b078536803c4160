/*
 * Copies stored chart and alert settings into a TrendGraphSettingsState so the trend graph
 * reflects them. The graph height comes from the key-value repository, while target ranges and
 * alert settings come from the settings service. Updates run in a fixed order: y-axis maximum,
 * target ranges, then the low, high and urgent-low thresholds, with each glucose value carried in
 * both mg/dL and mmol/L.
 */
package app.ui

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.GlucoseValue
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.ThresholdSetting
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphSettingsState
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.unitofmeasure.convertMgdlToMmol
import com.fendaria.phoenix.ui.screens.events.AppCoEventsViewModel

/**
 * This is a suspend function, so it must run inside a coroutine, and each state update is applied
 * as soon as its value is read.
 */
suspend fun TrendSettingsCoroutine(model: AppCoEventsViewModel, state: TrendGraphSettingsState) {
    val keyValueRepository = model.glucoseKeyValueRepository

    val graphHeightMgdl = keyValueRepository.getGraphHeight().toDouble()
    state.updateGraphYMax(
        GlucoseValue(
            value = graphHeightMgdl,
            valueInMmol = graphHeightMgdl.convertMgdlToMmol()
        )
    )

    val settingsService = model.settingsService
    val rangeSettings = settingsService.getTargetRangeSettings()
    // When range settings are missing this gives an empty list, so the target ranges are still
    // updated, just with nothing to map.
    val rawRanges = rangeSettings?.targetRanges ?: emptyList()
    // The lambda hands each raw range to getTargetHigh.
    val mappedRanges = TargetRangeUtil.mapRanges(rawRanges) { getTargetHigh(it) }
    state.updateTargetRangeSettings(mappedRanges)

    val alertSettings = settingsService.currentAlertSettings()

    val lowAttrs = alertSettings.getAlertAttributes(AlertIdentifier.LowGlucose)
    // The threshold supplies both units itself, mg/dL widened to Double and mmol through toMmol,
    // and the enabled flag follows the user's choice.
    val lowGluose = lowAttrs.mgdlThreshold
    state.updateLowThreshold(
        ThresholdSetting(
            glucoseValue = GlucoseValue(
                value = lowGluose.getValueInMgdl().toDouble(),
                valueInMmol = lowGluose.toMmol().value
            ),
            isEnabled = lowAttrs.isUserEnabled
        )
    )

    val highAttrs = alertSettings.getAlertAttributes(AlertIdentifier.HighGlucose)
    val highGluose = highAttrs.mgdlThreshold
    state.updateHighThreshold(
        ThresholdSetting(
            glucoseValue = GlucoseValue(
                value = highGluose.getValueInMgdl().toDouble(),
                valueInMmol = highGluose.toMmol().value
            ),
            isEnabled = highAttrs.isUserEnabled
        )
    )

    val urgentLowAttrs = alertSettings.getAlertAttributes(AlertIdentifier.UrgentLowGlucose)
    val urgentLow = urgentLowAttrs.mgdlThreshold
    state.updateUrgentLowThreshold(
        ThresholdSetting(
            glucoseValue = GlucoseValue(
                value = urgentLow.getValueInMgdl().toDouble(),
                valueInMmol = urgentLow.toMmol().value
            ),
            isEnabled = urgentLowAttrs.isUserEnabled
        )
    )
}
