/*
 * Builds a trend graph settings state where only the glucose unit and the string collection depend
 * on the caller's inputs. Every other field is a constant, including a 24-hour selected duration,
 * paired glucose values for axis limits, the target range and thresholds, and a forced graph load.
 */
package app.ui

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.GlucoseValue
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.GraphDuration
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.TargetRangeSetting
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.ThresholdSetting
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.UOM
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphHandlers
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphSettingsState
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.DurationEntriesFactory
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

object TrendGraphSettingsFactory {
    @JvmStatic
    fun createSettingsState(
        isMmolL: Boolean,
        resourceProvider: ResourceProvider,
    ): TrendGraphSettingsState {
        val selectedDuration = GraphDuration.TWENTY_FOUR_HOURS
        val availableDurations = DurationEntriesFactory.g7DurationOptions
        // isMmolL only picks the unit. Each GlucoseValue below holds a pair of numbers, such as
        // 70.0 and 3.9, so the same constants serve either unit.
        val glucoseUnit = if (isMmolL) UOM.Mmol else UOM.Mgdl
        // The axis default spans 40.0 to 400.0 in the first number of each pair, so the 70.0 to
        // 180.0 target range and the 55.0 user low threshold fall inside it.
        val yAxisMax = GlucoseValue(400.0, 22.2)
        val yAxisMin = GlucoseValue(40.0, 2.0)
        val targetRangeSettings = listOf(
            TargetRangeSetting(
                minTarget = GlucoseValue(70.0, 3.9),
                maxTarget = GlucoseValue(180.0, 10.0)
            )
        )
        // All three thresholds pass false as their second argument on every call.
        val lowThreshold = ThresholdSetting(GlucoseValue(70.0, 3.9), false)
        val highThreshold = ThresholdSetting(GlucoseValue(400.0, 14.0), false)
        val userLowThreshold = ThresholdSetting(GlucoseValue(55.0, 3.1), false)
        // A new marker provider and handler set are made on each call, so two returned states
        // never share these instances.
        val marker = EmptyMarkerProvider()
        val trendGraphHandlers = TrendGraphHandlers()
        val trendGraphStringCollection = resourceProvider.getTrendGraphStringCollection()
        // Four flags are set true: isGraphForceLoading, showLatestGlucoseData,
        // animateOnProfileData and showEgvDuration.
        return TrendGraphSettingsState(
            isDexDensityOn = false,
            isDexNowDensitySelected = selectedDuration,
            durationEntries = availableDurations,
            uom = glucoseUnit,
            isGraphLoading = false,
            isGraphForceLoading = true,
            errorState = false,
            is50pxOn = false,
            forceScrollToXValue = false,
            isZoomedOut = false,
            isStaticDuration = false,
            isDexPowerDensityFilterOn = false,
            isGraphScrollLocked = false,
            showLatestGlucoseData = true,
            animateOnProfileData = true,
            graphYAxisMaxDefault = yAxisMax,
            graphYAxisMinDefault = yAxisMin,
            targetRangeSettings = targetRangeSettings,
            lowThresholdSetting = lowThreshold,
            highThresholdSetting = highThreshold,
            userSetLowThresholdSetting = userLowThreshold,
            riskZoneLength = 300000L,
            noGlucoseEventIconDescriptor = marker,
            trendGraphHandlers = trendGraphHandlers,
            desiredMealWidthInHours = 1,
            manualDisconnectMaxTime = 1800L,
            showModulesRequiredDialog = false,
            showGraphTutorialPopUp = false,
            showZoomLevelInfoTutorialPopUp = false,
            showEgvDuration = true,
            showDiscreteValues = false,
            trendGraphStringCollection = trendGraphStringCollection
        )
    }
}
