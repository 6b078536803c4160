/*
 * Supplies the trend graph's default settings as one TrendGraphSettingsState. defaultState builds
 * it anew on each call, so each caller gets its own marker provider and handlers. Limits carry
 * values in both units, while the displayed unit is mg/dL.
 */
package app.ui

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.GlucoseValue
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.GraphDuration
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.ThresholdSetting
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.UOM
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphHandlers
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphSettingsState
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.DurationEntriesFactory

object TrendGraphDefaults {
    fun defaultState(): TrendGraphSettingsState {
        val duration = GraphDuration.THREE_HOURS
        val durationOptions = DurationEntriesFactory.g7DurationOptions
        val unit = UOM.Mgdl
        val upperMax = GlucoseValue(mgdl = 400.0, mmol = 22.2)
        val lowerMax = GlucoseValue(mgdl = 40.0, mmol = 2.0)
        // No custom y-axis levels are set by default, only the low, high and critical-low limits
        // below.
        val thresholds = emptyList<ThresholdSetting>()
        // Each limit's mmol value is its mg/dL value divided by 18 and rounded to one place: 70
        // gives 3.9, 250 gives 13.9 and 55 gives 3.1.
        val lowLimit = ThresholdSetting(GlucoseValue(70.0, 3.9), false)
        val highLimit = ThresholdSetting(GlucoseValue(250.0, 13.9), false)
        val criticalLow = ThresholdSetting(GlucoseValue(55.0, 3.1), false)
        // Feature flags are switched on, while user toggles such as auto panning, trend line
        // visibility, historic trend lines and overlay start off, as do demo mode and
        // accessibility. panningDurationDefault and panningDurationDefaultSec are set separately,
        // so changing one leaves the other as it is.
        return TrendGraphSettingsState(
            isEnabled = true,
            selectedDuration = duration,
            availableDurationOptions = durationOptions,
            glucoseInUom = unit,
            isSdr = true,
            isModeOn = true,
            isLatestDatapointOn = true,
            isAutoPanningOn = false,
            isTrendLineVisible = false,
            isHistoricTrendLinesEnabled = false,
            isTouchFreeInteractionModeEnabled = true,
            isTrendLineFeatureEnabled = true,
            isZoomFeatureEnabled = true,
            isSdrModeFeatureEnabled = true,
            isAutomaticThresholdSettingsEnabled = true,
            yAxisRangeLimitsUpper = upperMax,
            yAxisRangeLimitsLower = lowerMax,
            yAxisCustomLevels = thresholds,
            yAxisLowLimit = lowLimit,
            yAxisHighLimit = highLimit,
            yAxisCriticalLowLimit = criticalLow,
            panningDurationDefault = 300000,
            markerProvider = EmptyMarkerProvider7(),
            trendGraphHandlers = TrendGraphHandlers(),
            trendLinesNumDays = 1,
            panningDurationDefaultSec = 1800L,
            isOverlayEnabled = false,
            isMagnifierEnabled = true,
            isAccessibilityEnabled = false,
            isDemoModeEnabled = false,
            shouldDisplayMagnifierInRegularMode = true,
            dateTimeFormatters = defaultStringCollection()
        )
    }
}
